/*
 * Declares a single void entry point that accepts an InstallationGuideFragment so it can be
 * injected.
 */
package com.dratabex.noma.ui.device.settingsdevice;

public interface InstallationGuideFragment_GeneratedInjector {
  void injectInstallationGuideFragment(InstallationGuideFragment installationGuideFragment);
}
