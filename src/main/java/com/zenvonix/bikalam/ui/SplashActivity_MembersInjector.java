/*
 * Injects StorageSharedPreferences into a SplashActivity via Dagger's MembersInjector: the
 * Provider given at construction is read inside injectMembers, and the static
 * injectStorageSharedPreferences writes the value into the activity's field.
 */
package com.zenvonix.bikalam.ui;

import com.zenvonix.bikalam.di.StorageSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new SplashActivity_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  /**
   * Static so a caller already holding a StorageSharedPreferences can set the field without a
   * Provider; passing null simply stores null.
   */
  public static void injectStorageSharedPreferences(SplashActivity instance,
      StorageSharedPreferences storageSharedPreferences) {
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
