/*
 * Declares the Hilt entry point through which the fragment component injects dependencies into a
 * PlaylistFragment.
 */
package com.zenvonix.bikalam.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaylistFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaylistFragment_GeneratedInjector {
  /**
   * The component implements this method to fill the fragment's injected fields.
   */
  void injectPlaylistFragment(PlaylistFragment playlistFragment);
}
