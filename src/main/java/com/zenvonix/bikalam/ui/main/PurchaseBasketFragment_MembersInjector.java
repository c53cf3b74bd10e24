/*
 * Fills the storageSharedPreferences field of a PurchaseBasketFragment. The provider is captured
 * once through the constructor or create, and each injectMembers call takes a value from it and
 * passes it to the static setter, which writes the field.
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
public final class PurchaseBasketFragment_MembersInjector implements MembersInjector<PurchaseBasketFragment> {
  private final Provider<StorageSharedPreferences> storageSharedPreferencesProvider;

  public PurchaseBasketFragment_MembersInjector(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    this.storageSharedPreferencesProvider = storageSharedPreferencesProvider;
  }

  public static MembersInjector<PurchaseBasketFragment> create(
      Provider<StorageSharedPreferences> storageSharedPreferencesProvider) {
    return new PurchaseBasketFragment_MembersInjector(storageSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PurchaseBasketFragment instance) {
    // The value is obtained only here, at injection time, so the provider's binding decides
    // whether instances are shared.
    injectStorageSharedPreferences(instance, storageSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zenvonix.bikalam.ui.main.PurchaseBasketFragment.storageSharedPreferences")
  public static void injectStorageSharedPreferences(PurchaseBasketFragment instance,
      StorageSharedPreferences storageSharedPreferences) {
    // A direct field write, which needs package visibility of the field; injecting again
    // overwrites the earlier value.
    instance.storageSharedPreferences = storageSharedPreferences;
  }
}
