/*
 * Base class for BikalamApp that owns the application-wide Dagger component and injects the app
 * into it. ApplicationComponentManager obtains the component from the supplier, which builds it
 * with this application as the context module. onCreate injects before calling
 * Application.onCreate. Because BikalamApp.onCreate calls super first, its own body already sees
 * injected fields.
 */
package com.zenvonix.bikalam.di;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BikalamApp, as Hilt generates it: builds the singleton component on first use and
 * injects the application before its onCreate body runs.
 */
public abstract class Hilt_BikalamApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The ApplicationContextModule receives this application, so bindings that ask for the
   * application context get this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBikalamApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BikalamApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate so that work started from the application's onCreate chain
    // can use injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes any later call a no-op, so members injection runs at most once per
    // application instance.
    if (!injected) {
      injected = true;
      ((BikalamApp_GeneratedInjector) generatedComponent()).injectBikalamApp(UnsafeCasts.<BikalamApp>unsafeCast(this));
    }
  }
}
