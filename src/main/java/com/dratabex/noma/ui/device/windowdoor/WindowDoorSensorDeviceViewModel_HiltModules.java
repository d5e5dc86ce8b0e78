/*
 * Registers WindowDoorSensorDeviceViewModel for Hilt's view model lookup. BindsModule maps the
 * fully qualified class name to the ViewModel, and KeyModule contributes the same name to the key
 * set. The two literals must stay identical for the lookup to match.
 */
package com.dratabex.noma.ui.device.windowdoor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WindowDoorSensorDeviceViewModel_HiltModules {
  private WindowDoorSensorDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WindowDoorSensorDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel";
    }
  }
}
