/*
 * Registers InstallationGuideViewModel with Hilt's ViewModel lookup in two modules. KeyModule
 * contributes the class-name string to the key set, and BindsModule binds the ViewModel into the
 * map under the same string. The two literals must remain identical for the key-set entry and the
 * map entry to match.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstallationGuideViewModel_HiltModules {
  private InstallationGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.settingsdevice.InstallationGuideViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.settingsdevice.InstallationGuideViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InstallationGuideViewModel vm);
  }
}
