/*
 * Declares the one method through which a component injects a TipsAndSupportFragment instance.
 */
package com.dratabex.noma.ui.tipsandsupport;

public interface TipsAndSupportFragment_GeneratedInjector {
  void injectTipsAndSupportFragment(TipsAndSupportFragment tipsAndSupportFragment);
}
