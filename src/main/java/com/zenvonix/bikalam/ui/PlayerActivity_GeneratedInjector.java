/*
 * Declares the single method through which a PlayerActivity receives its dependencies.
 */
package com.zenvonix.bikalam.ui;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
