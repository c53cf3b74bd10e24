/*
 * Declares the single method through which a RegisterFragment receives its dependencies.
 */
package com.zenvonix.bikalam.ui.auth;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
