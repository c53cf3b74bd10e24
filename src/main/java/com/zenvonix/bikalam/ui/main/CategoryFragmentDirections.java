/*
 * Wraps the navigation action that leads from the category screen to the category details screen,
 * so callers need no raw resource id.
 */
package com.zenvonix.bikalam.ui.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvonix.bikalam.R;

public class CategoryFragmentDirections {
  private CategoryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCategoryFragmentToCategoryDetailsFragment() {
    // This action carries no arguments, so the details screen gets nothing through navigation
    // arguments.
    return new ActionOnlyNavDirections(R.id.action_categoryFragment_to_categoryDetailsFragment);
  }
}
