/*
 * Registers DualPlugDeviceViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by its fully qualified class name.
 */
package com.dratabex.noma.ui.device.dualplug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DualPlugDeviceViewModel_HiltModules {
  private DualPlugDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the Hilt ViewModel map under its class-name key, typed as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DualPlugDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the map key string in BindsModule; the two strings have to change together.
      return "com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel";
    }
  }
}
