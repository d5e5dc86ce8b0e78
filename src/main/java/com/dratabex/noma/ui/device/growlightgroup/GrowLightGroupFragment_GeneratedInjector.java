/*
 * Declares the hook through which a GrowLightGroupFragment receives its injected dependencies.
 */
package com.dratabex.noma.ui.device.growlightgroup;

public interface GrowLightGroupFragment_GeneratedInjector {
  void injectGrowLightGroupFragment(GrowLightGroupFragment growLightGroupFragment);
}
