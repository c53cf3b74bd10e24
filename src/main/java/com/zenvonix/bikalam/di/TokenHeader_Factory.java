/*
 * Dagger factory for TokenHeader: get() asks the held provider for a StorageSharedPreferences and
 * hands it to newInstance, which constructs a new TokenHeader each time. create() only stores the
 * provider.
 */
package com.zenvonix.bikalam.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenHeader_Factory implements Factory<TokenHeader> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public TokenHeader_Factory(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  @Override
  public TokenHeader get() {
    // This factory adds no caching, so whether callers share one TokenHeader, or one
    // StorageSharedPreferences behind it, depends on the scope of the binding that wraps it.
    return newInstance(storageSharedPreferencesProvider.get());
  }

  public static TokenHeader_Factory create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new TokenHeader_Factory(storageSharedPreferencesProvider);
  }

  public static TokenHeader newInstance(StorageSharedPreferences storageSharedPreferences) {
    return new TokenHeader(storageSharedPreferences);
  }
}
