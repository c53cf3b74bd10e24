/*
 * Sets the storageSharedPreferences field of a FragForgotPass through Dagger's MembersInjector
 * interface; injectMembers takes one value from the Provider saved at construction and delegates
 * the assignment to the static setter below.
 */
package com.zenvonix.bikalam.ui.auth;

import com.zenvonix.bikalam.di.StorageSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragForgotPass_MembersInjector implements MembersInjector<FragForgotPass> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public FragForgotPass_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<FragForgotPass> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new FragForgotPass_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FragForgotPass instance) {
    // A fresh get on the provider happens for every fragment injected, so sharing of the
    // preferences object is decided by the provider, not here.
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  public static void injectStorageSharedPreferences(FragForgotPass instance,
      StorageSharedPreferences storageSharedPreferences) {
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
