/*
 * Registers DeviceGrowLightViewModel with Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to the key set, and BindsModule maps that same string to the view model in
 * the ViewModel map. The two strings must stay identical for the entries to line up.
 */
package com.dratabex.noma.ui.device.growlights;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceGrowLightViewModel_HiltModules {
  private DeviceGrowLightViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.growlights.DeviceGrowLightViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.growlights.DeviceGrowLightViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceGrowLightViewModel vm);
  }
}
