/*
 * Builds AuthRepo objects through Dagger's Factory interface, taking the ApiService each one needs
 * from a Provider held since construction.
 */
package com.zenvonix.bikalam.repo;

import com.zenvonix.bikalam.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthRepo_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthRepo get() {
    // Each call makes a new AuthRepo; whether the ApiService is shared depends on that provider.
    return newInstance(apiServiceProvider.get());
  }

  public static AuthRepo_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AuthRepo_Factory(apiServiceProvider);
  }

  public static AuthRepo newInstance(ApiService apiService) {
    return new AuthRepo(apiService);
  }
}
