/*
 * Declares the method through which a component injects the fields of a WelcomeFragment.
 */
package com.dratabex.noma.ui.home.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
