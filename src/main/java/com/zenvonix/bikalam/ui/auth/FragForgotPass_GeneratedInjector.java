/*
 * Declares the single method through which a FragForgotPass receives its dependencies.
 */
package com.zenvonix.bikalam.ui.auth;

public interface FragForgotPass_GeneratedInjector {
  void injectFragForgotPass(FragForgotPass fragForgotPass);
}
