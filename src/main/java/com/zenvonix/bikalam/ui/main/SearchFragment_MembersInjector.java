/*
 * Fills the storageSharedPreferences field of a SearchFragment. The stored provider is asked for a
 * value on each injectMembers call, and that value is handed to the static setter, which assigns
 * the field.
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
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public SearchFragment_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new SearchFragment_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Because get is called per injection, the provider's binding decides whether fragments share
    // one instance.
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zenvonix.bikalam.ui.main.SearchFragment.storageSharedPreferences")
  public static void injectStorageSharedPreferences(SearchFragment instance,
      StorageSharedPreferences storageSharedPreferences) {
    // Plain assignment with no null check, and a second injection replaces the earlier value.
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
