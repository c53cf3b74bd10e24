/*
 * Produces StorageSharedPreferences by taking a Context from contextProvider on each get and
 * passing it to AppUtlisProvider.INSTANCE.provideTokenShredPrefrences. The constructor and create
 * only keep the provider, so no Context is obtained until get is called.
 */
package com.zenvonix.bikalam.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtlisProvider_ProvideTokenShredPrefrencesFactory implements Factory<StorageSharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppUtlisProvider_ProvideTokenShredPrefrencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageSharedPreferences get() {
    return provideTokenShredPrefrences(contextProvider.get());
  }

  public static AppUtlisProvider_ProvideTokenShredPrefrencesFactory create(
      Provider<Context> contextProvider) {
    return new AppUtlisProvider_ProvideTokenShredPrefrencesFactory(contextProvider);
  }

  public static StorageSharedPreferences provideTokenShredPrefrences(Context context) {
    // A null return from the provider method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppUtlisProvider.INSTANCE.provideTokenShredPrefrences(context));
  }
}
