/*
 * Declares the single method through which a SplashActivity receives its dependencies.
 */
package com.zenvonix.bikalam.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
