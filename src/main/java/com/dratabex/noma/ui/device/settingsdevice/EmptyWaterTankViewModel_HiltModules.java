/*
 * Registers EmptyWaterTankViewModel with Hilt's ViewModel lookup. KeyModule contributes the
 * class-name string to the key set, and BindsModule binds the ViewModel into the map under that
 * same string. Both strings must stay identical for the key-set entry and the map entry to match.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmptyWaterTankViewModel_HiltModules {
  private EmptyWaterTankViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmptyWaterTankViewModel vm);
  }
}
