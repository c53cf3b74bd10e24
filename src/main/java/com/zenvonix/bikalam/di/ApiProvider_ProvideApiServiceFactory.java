/*
 * Supplies ApiService instances by asking the TokenHeader provider on each get and passing that
 * header to ApiProvider.INSTANCE.provideApiService. The static provideApiService can be called
 * without a factory instance.
 */
package com.zenvonix.bikalam.di;

import com.zenvonix.bikalam.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<TokenHeader> tokenHeaderProvider;

  public ApiProvider_ProvideApiServiceFactory(Provider<TokenHeader> tokenHeaderProvider) {
    this.tokenHeaderProvider = tokenHeaderProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(tokenHeaderProvider.get());
  }

  public static ApiProvider_ProvideApiServiceFactory create(
      Provider<TokenHeader> tokenHeaderProvider) {
    return new ApiProvider_ProvideApiServiceFactory(tokenHeaderProvider);
  }

  public static ApiService provideApiService(TokenHeader tokenHeader) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.provideApiService(tokenHeader));
  }
}
