/*
 * Supplies Retrofit objects: each get asks tokenHeaderProvider for a TokenHeader and hands it to
 * ApiProvider.INSTANCE.provideBaseRetrofit. create and the constructor only store the provider, so
 * no header is requested until get runs.
 */
package com.zenvonix.bikalam.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProvider_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final Provider<TokenHeader> tokenHeaderProvider;

  public ApiProvider_ProvideBaseRetrofitFactory(Provider<TokenHeader> tokenHeaderProvider) {
    this.tokenHeaderProvider = tokenHeaderProvider;
  }

  @Override
  public Retrofit get() {
    return provideBaseRetrofit(tokenHeaderProvider.get());
  }

  public static ApiProvider_ProvideBaseRetrofitFactory create(
      Provider<TokenHeader> tokenHeaderProvider) {
    return new ApiProvider_ProvideBaseRetrofitFactory(tokenHeaderProvider);
  }

  public static Retrofit provideBaseRetrofit(TokenHeader tokenHeader) {
    // A null result from provideBaseRetrofit becomes a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.provideBaseRetrofit(tokenHeader));
  }
}
