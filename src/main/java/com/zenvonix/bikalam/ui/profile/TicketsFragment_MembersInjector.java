/*
 * Assigns a TicketsFragment's storageSharedPreferences field under Dagger's MembersInjector
 * contract. The provider from the constructor or create is asked for a value on every
 * injectMembers call. That value is then set through the static setter.
 */
package com.zenvonix.bikalam.ui.profile;

import com.zenvonix.bikalam.di.StorageSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public TicketsFragment_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new TicketsFragment_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    // Each call asks the provider again, so instance sharing follows the provider's scope.
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  // Assigns the field directly, so it must remain reachable from this package.
  public static void injectStorageSharedPreferences(TicketsFragment instance,
      StorageSharedPreferences storageSharedPreferences) {
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
