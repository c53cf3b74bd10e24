/*
 * Static helpers turn the two navigation action ids leaving LoginFragment into argument-free
 * NavDirections for a NavController to follow.
 */
package com.zenvonix.bikalam.ui.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvonix.bikalam.R;

public class LoginFragmentDirections {
  /**
   * Private so the class is never instantiated; use the static methods.
   */
  private LoginFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
  }

  public static NavDirections actionLoginFragmentToFragForgotPass() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_fragForgotPass);
  }
}
