/*
 * Lets a Hilt component inject the fields of an ACGroupFragment.
 */
package com.dratabex.noma.ui.device.acgroup;

public interface ACGroupFragment_GeneratedInjector {
  void injectACGroupFragment(ACGroupFragment aCGroupFragment);
}
