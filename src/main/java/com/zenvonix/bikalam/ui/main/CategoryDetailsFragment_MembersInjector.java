/*
 * Fills the storageSharedPreferences field of a CategoryDetailsFragment. The constructor or create
 * captures a provider, and then each injectMembers call takes a value from it and passes that
 * value to the static setter, which writes the field.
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
public final class CategoryDetailsFragment_MembersInjector implements MembersInjector<CategoryDetailsFragment> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public CategoryDetailsFragment_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<CategoryDetailsFragment> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new CategoryDetailsFragment_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CategoryDetailsFragment instance) {
    // get is called on each injection, so whether two fragments share one instance depends on how
    // the provider is bound, not on this class.
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zenvonix.bikalam.ui.main.CategoryDetailsFragment.storageSharedPreferences")
  public static void injectStorageSharedPreferences(CategoryDetailsFragment instance,
      StorageSharedPreferences storageSharedPreferences) {
    // This is a direct field write, so the field must be visible from this package, and a second
    // injection replaces the earlier value.
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
