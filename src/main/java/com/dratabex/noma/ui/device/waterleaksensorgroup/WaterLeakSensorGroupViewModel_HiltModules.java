/*
 * Registers WaterLeakSensorGroupViewModel for Hilt's view model lookup in two halves. BindsModule
 * puts the instance into a ViewModel map keyed by the fully qualified class name. KeyModule adds
 * the same name to a key set. The two strings must stay identical for the lookup to match.
 */
package com.dratabex.noma.ui.device.waterleaksensorgroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WaterLeakSensorGroupViewModel_HiltModules {
  private WaterLeakSensorGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WaterLeakSensorGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel";
    }
  }
}
