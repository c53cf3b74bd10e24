/*
 * Declares a single method that receives a DiscountFragment for injection.
 */
package com.zenvonix.bikalam.ui.profile;

public interface DiscountFragment_GeneratedInjector {
  void injectDiscountFragment(DiscountFragment discountFragment);
}
