/*
 * Declares the single method a component uses to inject the members of a DimmerGroupFragment.
 */
package com.dratabex.noma.ui.device.dimmergroup;

public interface DimmerGroupFragment_GeneratedInjector {
  void injectDimmerGroupFragment(DimmerGroupFragment dimmerGroupFragment);
}
