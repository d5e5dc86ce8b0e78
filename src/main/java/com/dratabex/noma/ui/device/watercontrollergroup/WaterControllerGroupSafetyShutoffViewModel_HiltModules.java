/*
 * Registers WaterControllerGroupSafetyShutoffViewModel with Hilt's view-model lookup. BindsModule
 * binds the view model into a ViewModel map under its fully qualified class name. KeyModule adds
 * the same name to the key set that Hilt uses to recognise view models it can build.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WaterControllerGroupSafetyShutoffViewModel_HiltModules {
  private WaterControllerGroupSafetyShutoffViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string that KeyModule returns must match exactly for the lookup to
     * succeed.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupSafetyShutoffViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WaterControllerGroupSafetyShutoffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupSafetyShutoffViewModel";
    }
  }
}
