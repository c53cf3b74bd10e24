/*
 * Declares the Hilt entry point through which the fragment-scoped component injects dependencies
 * into a FavoriteDetailsFragment.
 */
package com.zenvonix.bikalam.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavoriteDetailsFragment_GeneratedInjector {
  /**
   * One call on the component fills every injected field of the fragment passed in.
   */
  void injectFavoriteDetailsFragment(FavoriteDetailsFragment favoriteDetailsFragment);
}
