/*
 * Injects StorageSharedPreferences into a VerifyOtpFragment via Dagger's MembersInjector:
 * injectMembers fetches one value from the Provider stored at construction and hands it to the
 * static injectStorageSharedPreferences, which assigns the fragment's field.
 */
package com.zenvonix.bikalam.ui.auth;

import com.zenvonix.bikalam.di.StorageSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOtpFragment_MembersInjector implements MembersInjector<VerifyOtpFragment> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public VerifyOtpFragment_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<VerifyOtpFragment> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new VerifyOtpFragment_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(VerifyOtpFragment instance) {
    // Each injection calls get again, so whether fragments share one preferences object depends on
    // the provider's scope.
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  public static void injectStorageSharedPreferences(VerifyOtpFragment instance,
      StorageSharedPreferences storageSharedPreferences) {
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
