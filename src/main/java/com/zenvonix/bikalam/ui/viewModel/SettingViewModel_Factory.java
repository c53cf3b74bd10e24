/*
 * Builds SettingViewModel instances for Dagger. Each get() call asks the stored provider for a
 * SettingRepo and hands it to the constructor, while create and newInstance build a factory or a
 * view model directly.
 */
package com.zenvonix.bikalam.ui.viewModel;

import com.zenvonix.bikalam.repo.SettingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SettingRepo> repoProvider;

  public SettingViewModel_Factory(Provider<SettingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SettingViewModel get() {
    // Calls the provider once per get(), so the provider's own scoping decides whether repos are
    // shared.
    return newInstance(repoProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<SettingRepo> repoProvider) {
    return new SettingViewModel_Factory(repoProvider);
  }

  public static SettingViewModel newInstance(SettingRepo repo) {
    return new SettingViewModel(repo);
  }
}
