/*
 * Builds SongViewModel instances for Dagger. Each get() call asks the stored provider for a
 * SongRepo and hands it to the constructor, while create and newInstance build a factory or a view
 * model directly.
 */
package com.zenvonix.bikalam.ui.viewModel;

import com.zenvonix.bikalam.repo.SongRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SongViewModel_Factory implements Factory<SongViewModel> {
  private final Provider<SongRepo> repoProvider;

  public SongViewModel_Factory(Provider<SongRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SongViewModel get() {
    // Calls the provider once per get(), so the provider's own scoping decides whether repos are
    // shared.
    return newInstance(repoProvider.get());
  }

  public static SongViewModel_Factory create(Provider<SongRepo> repoProvider) {
    return new SongViewModel_Factory(repoProvider);
  }

  public static SongViewModel newInstance(SongRepo repo) {
    return new SongViewModel(repo);
  }
}
