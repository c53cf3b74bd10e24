/*
 * Groups the two navigation actions that leave the home screen, one to search and one to favorite
 * details. Each method returns directions for NavController.navigate.
 */
package com.zenvonix.bikalam.ui.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvonix.bikalam.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSearchFragment() {
    // Carries only the action id, with an empty argument bundle, so the search screen receives no
    // input from here.
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToFavoriteDetailsFragment() {
    // Also carries no arguments, so favorite details must get any selection by some other route.
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_favoriteDetailsFragment);
  }
}
