/*
 * Registers WaterControllerGroupDialogViewModel with Hilt's view-model lookup. BindsModule maps
 * the view model, as a ViewModel, under its fully qualified class name. KeyModule contributes that
 * same name to the key set that Hilt consults.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WaterControllerGroupDialogViewModel_HiltModules {
  private WaterControllerGroupDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the value that KeyModule.provide() returns, or the key set and
     * the map will disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WaterControllerGroupDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupDialogViewModel";
    }
  }
}
