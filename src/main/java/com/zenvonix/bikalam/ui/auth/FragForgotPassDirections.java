/*
 * Static helpers wrap each navigation action id leaving FragForgotPass in an
 * ActionOnlyNavDirections, which passes no arguments to the destination.
 */
package com.zenvonix.bikalam.ui.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvonix.bikalam.R;

public class FragForgotPassDirections {
  /**
   * Private: the class only holds static methods.
   */
  private FragForgotPassDirections() {
  }

  public static NavDirections actionFragForgotPassToVerifyOtpFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragForgotPass_to_verifyOtpFragment);
  }

  public static NavDirections actionFragForgotPassToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragForgotPass_to_loginFragment);
  }
}
