/*
 * Exposes the KeyModule class-name string for InstallationGuideViewModel as a Dagger Factory. get
 * and the static provide both return it after a non-null check, and create hands back one shared
 * instance.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallationGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstallationGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstallationGuideViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on first access, so the single stateless factory is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final InstallationGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallationGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
