/*
 * Collects the navigation actions that leave the settings screen, one static method per
 * destination: edit info, news, discounts, tickets, password change and purchased music. Each
 * returns directions that hold only an action id, ready to pass to NavController.navigate.
 */
package com.zenvonix.bikalam.ui.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvonix.bikalam.R;

public class SettingFragmentDirections {
  /**
   * The private constructor keeps this class from being instantiated, so it is used only through
   * its static methods.
   */
  private SettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingFragmentToEditInfoFragment() {
    // No arguments are attached, so the edit screen must load any current values by itself.
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_editInfoFragment);
  }

  @NonNull
  public static NavDirections actionSettingFragmentToNewsFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_newsFragment);
  }

  @NonNull
  public static NavDirections actionSettingFragmentToDiscountFragment() {
    // This works like the other methods; only the action id differs, and the bundle of arguments
    // is empty.
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_discountFragment);
  }

  @NonNull
  public static NavDirections actionSettingFragmentToTicketsFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_ticketsFragment);
  }

  @NonNull
  public static NavDirections actionSettingFragmentToChangePasswordFragment() {
    // A navigate call with this action fails if the current destination does not define this
    // action id.
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_changePasswordFragment);
  }

  @NonNull
  public static NavDirections actionSettingFragmentToPurchasedMusicFragment() {
    // Also argument-free, so the purchased-music screen gets no input from the settings screen
    // through navigation.
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_purchasedMusicFragment);
  }
}
