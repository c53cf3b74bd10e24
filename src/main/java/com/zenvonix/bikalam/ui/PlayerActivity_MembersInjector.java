/*
 * Fills a PlayerActivity's storageSharedPreferences field through Dagger's MembersInjector
 * interface: injectMembers reads a StorageSharedPreferences from the stored Provider and passes it
 * to the static setter, which assigns the field directly.
 */
package com.zenvonix.bikalam.ui;

import com.zenvonix.bikalam.di.StorageSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public PlayerActivity_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new PlayerActivity_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The provider is queried on each injection, so two activities share an instance only if the
    // provider returns the same one.
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  public static void injectStorageSharedPreferences(PlayerActivity instance,
      StorageSharedPreferences storageSharedPreferences) {
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
