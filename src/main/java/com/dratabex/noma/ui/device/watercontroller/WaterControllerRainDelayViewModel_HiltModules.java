/*
 * Registers WaterControllerRainDelayViewModel with Hilt. BindsModule places the view model in the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set. The two strings must stay identical for the lookup to succeed.
 */
package com.dratabex.noma.ui.device.watercontroller;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WaterControllerRainDelayViewModel_HiltModules {
  /**
   * A private constructor stops instantiation; only the nested modules are used.
   */
  private WaterControllerRainDelayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.watercontroller.WaterControllerRainDelayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WaterControllerRainDelayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.watercontroller.WaterControllerRainDelayViewModel";
    }
  }
}
