/*
 * Registers ScanForWaterControllerDevicesViewModel with Hilt's view model lookup. BindsModule
 * binds the class into a ViewModel map under its fully qualified name. KeyModule contributes the
 * same name to the key set Hilt keeps alongside that map.
 */
package com.dratabex.noma.ui.device.watercontroller;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanForWaterControllerDevicesViewModel_HiltModules {
  private ScanForWaterControllerDevicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal in KeyModule.provide must stay identical, because both name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDevicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScanForWaterControllerDevicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDevicesViewModel";
    }
  }
}
