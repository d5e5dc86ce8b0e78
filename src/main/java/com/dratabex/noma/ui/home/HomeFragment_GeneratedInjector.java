/*
 * Declares the single call that injects a HomeFragment's dependencies.
 */
package com.dratabex.noma.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
