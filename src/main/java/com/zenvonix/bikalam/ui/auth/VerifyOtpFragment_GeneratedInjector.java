/*
 * Declares the single method through which a VerifyOtpFragment receives its dependencies.
 */
package com.zenvonix.bikalam.ui.auth;

public interface VerifyOtpFragment_GeneratedInjector {
  void injectVerifyOtpFragment(VerifyOtpFragment verifyOtpFragment);
}
