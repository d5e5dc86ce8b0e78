/*
 * Declares a single void method that receives a LastTestedFragment for injection.
 */
package com.dratabex.noma.ui.device.waterleaksensor;

public interface LastTestedFragment_GeneratedInjector {
  void injectLastTestedFragment(LastTestedFragment lastTestedFragment);
}
