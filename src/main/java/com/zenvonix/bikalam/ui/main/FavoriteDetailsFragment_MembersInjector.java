/*
 * Fills the storageSharedPreferences field of a FavoriteDetailsFragment. A provider is stored once
 * at construction, and each injectMembers call takes a value from it and then assigns it through
 * the static setter, which can also be called alone with a value obtained elsewhere.
 */
package com.zenvonix.bikalam.ui.main;

import com.zenvonix.bikalam.di.StorageSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FavoriteDetailsFragment_MembersInjector implements MembersInjector<FavoriteDetailsFragment> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public FavoriteDetailsFragment_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<FavoriteDetailsFragment> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new FavoriteDetailsFragment_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FavoriteDetailsFragment instance) {
    // A fresh get per call means instance sharing between fragments depends on the provider's
    // binding.
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zenvonix.bikalam.ui.main.FavoriteDetailsFragment.storageSharedPreferences")
  public static void injectStorageSharedPreferences(FavoriteDetailsFragment instance,
      StorageSharedPreferences storageSharedPreferences) {
    // Plain assignment; a null value is written as is, and repeated injection overwrites the
    // field.
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
