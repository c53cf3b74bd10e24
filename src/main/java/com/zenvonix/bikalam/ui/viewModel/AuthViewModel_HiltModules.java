/*
 * Registers AuthViewModel with Hilt's ViewModel lookup. KeyModule adds the class name to the key
 * set, and BindsModule maps that same string to an AuthViewModel instance, so a request under that
 * key resolves to this class.
 */
package com.zenvonix.bikalam.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("RestrictTo")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the key set and the map fall out of
      // step.
      return "com.zenvonix.bikalam.ui.viewModel.AuthViewModel";
    }
  }

  @dagger.Module
  @SuppressWarnings("RestrictTo")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvonix.bikalam.ui.viewModel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }
}
