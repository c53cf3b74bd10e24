/*
 * Interface with one void method that receives a BikalamApp instance.
 */
package com.zenvonix.bikalam.di;

public interface BikalamApp_GeneratedInjector {
  void injectBikalamApp(BikalamApp bikalamApp);
}
