/*
 * Gives a LoginFragment its StorageSharedPreferences through Dagger's MembersInjector interface:
 * the Provider kept from construction supplies the value in injectMembers, and the static setter
 * assigns it to the fragment's field.
 */
package com.zenvonix.bikalam.ui.auth;

import com.zenvonix.bikalam.di.StorageSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public LoginFragment_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new LoginFragment_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  /**
   * Writes the field with no checks, so a null argument leaves the fragment holding null; callers
   * can use it without a Provider.
   */
  public static void injectStorageSharedPreferences(LoginFragment instance,
      StorageSharedPreferences storageSharedPreferences) {
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
