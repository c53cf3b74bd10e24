/*
 * Dagger factory for StorageSharedPreferences: get() pulls a SharedPreferences from the held
 * provider and passes it to newInstance, which calls the constructor. That builds a new object on
 * every call, and create() only wraps the provider.
 */
package com.zenvonix.bikalam.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageSharedPreferences_Factory implements Factory<StorageSharedPreferences> {
  private final Provider<SharedPreferences> shpProvider;

  public StorageSharedPreferences_Factory(Provider<SharedPreferences> shpProvider) {
    this.shpProvider = shpProvider;
  }

  @Override
  public StorageSharedPreferences get() {
    return newInstance(shpProvider.get());
  }

  public static StorageSharedPreferences_Factory create(Provider<SharedPreferences> shpProvider) {
    return new StorageSharedPreferences_Factory(shpProvider);
  }

  public static StorageSharedPreferences newInstance(SharedPreferences shp) {
    return new StorageSharedPreferences(shp);
  }
}
