/*
 * Declares the single method through which a LoginFragment receives its dependencies.
 */
package com.zenvonix.bikalam.ui.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
