/*
 * Lets a Hilt component inject the fields of a MainViewPagerFragment.
 */
package com.dratabex.noma.ui.commonmenu;

public interface MainViewPagerFragment_GeneratedInjector {
  void injectMainViewPagerFragment(MainViewPagerFragment mainViewPagerFragment);
}
