/*
 * Registers WaterLeakSensorDeviceViewModel with Hilt in two parts: BindsModule binds the view
 * model into the ViewModel map under its fully qualified class name, and KeyModule contributes
 * that same name to the key set.
 */
package com.dratabex.noma.ui.device.waterleaksensor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WaterLeakSensorDeviceViewModel_HiltModules {
  private WaterLeakSensorDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WaterLeakSensorDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds exactly, since both name the same entry.
      return "com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel";
    }
  }
}
