/*
 * Creates SongRepo objects for Dagger; the Provider of ApiService is kept from construction and
 * read once per get call.
 */
package com.zenvonix.bikalam.repo;

import com.zenvonix.bikalam.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongRepo_Factory implements Factory<SongRepo> {
  private final Provider<ApiService> apiServiceProvider;

  public SongRepo_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SongRepo get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SongRepo_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SongRepo_Factory(apiServiceProvider);
  }

  /**
   * Usable without a factory when a caller already holds an ApiService, as get does.
   */
  public static SongRepo newInstance(ApiService apiService) {
    return new SongRepo(apiService);
  }
}
