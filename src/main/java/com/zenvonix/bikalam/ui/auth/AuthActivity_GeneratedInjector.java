/*
 * Declares the single method through which an AuthActivity receives its dependencies.
 */
package com.zenvonix.bikalam.ui.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
