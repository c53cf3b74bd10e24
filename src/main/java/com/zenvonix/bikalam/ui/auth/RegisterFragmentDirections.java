/*
 * Static helpers wrap the navigation action ids leaving RegisterFragment in
 * ActionOnlyNavDirections objects, which carry only the id and pass no arguments.
 */
package com.zenvonix.bikalam.ui.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvonix.bikalam.R;

public class RegisterFragmentDirections {
  /**
   * Private so the class works only as a holder of static methods.
   */
  private RegisterFragmentDirections() {
  }

  public static NavDirections actionRegisterFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment);
  }

  public static NavDirections actionRegisterFragmentToVerifyOtpFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_verifyOtpFragment);
  }
}
