/*
 * Declares the single method through which a BaseActivity receives its dependencies.
 */
package com.zenvonix.bikalam.ui;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
