/*
 * Registers DeviceAirPurifierViewModel with Hilt's view-model lookup. BindsModule binds the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that
 * identical name to the key set, so the two entries describe the same view model.
 */
package com.dratabex.noma.ui.device.airpurifier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceAirPurifierViewModel_HiltModules {
  private DeviceAirPurifierViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string in KeyModule.provide must stay identical, or the map entry and
     * key set entry stop referring to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.airpurifier.DeviceAirPurifierViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceAirPurifierViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.airpurifier.DeviceAirPurifierViewModel";
    }
  }
}
