/*
 * Registers AirFilterMaintenanceViewModel with Hilt's view model lookup through two Dagger modules
 * that must use the same fully qualified key string. BindsModule puts the view model into the
 * ViewModel map under that key, and KeyModule adds the identical string to the key set. The outer
 * class only groups the modules and has a private constructor.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AirFilterMaintenanceViewModel_HiltModules {
  private AirFilterMaintenanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance.AirFilterMaintenanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AirFilterMaintenanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance.AirFilterMaintenanceViewModel";
    }
  }
}
