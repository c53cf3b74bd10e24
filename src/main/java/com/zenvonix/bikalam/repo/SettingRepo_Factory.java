/*
 * Supplies SettingRepo objects via Dagger's Factory interface: get fetches an ApiService from the
 * stored Provider and hands it to newInstance, which calls the constructor.
 */
package com.zenvonix.bikalam.repo;

import com.zenvonix.bikalam.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingRepo_Factory implements Factory<SettingRepo> {
  private final Provider<ApiService> apiServiceProvider;

  public SettingRepo_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingRepo get() {
    // Nothing is cached here, so every call yields a fresh SettingRepo.
    return newInstance(apiServiceProvider.get());
  }

  public static SettingRepo_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SettingRepo_Factory(apiServiceProvider);
  }

  public static SettingRepo newInstance(ApiService apiService) {
    return new SettingRepo(apiService);
  }
}
