/*
 * Declares the single call that injects a MainActivity's dependencies.
 */
package com.dratabex.noma.ui.home;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
