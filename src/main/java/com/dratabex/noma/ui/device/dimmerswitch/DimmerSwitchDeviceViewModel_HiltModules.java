/*
 * Registers DimmerSwitchDeviceViewModel with Hilt's view model lookup through two Dagger modules
 * that share its fully qualified class name as key.
 */
package com.dratabex.noma.ui.device.dimmerswitch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DimmerSwitchDeviceViewModel_HiltModules {
  private DimmerSwitchDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the Hilt ViewModel map under its class-name key, so it can be fetched
     * as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DimmerSwitchDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the map key in BindsModule; the two strings have to change together.
      return "com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel";
    }
  }
}
