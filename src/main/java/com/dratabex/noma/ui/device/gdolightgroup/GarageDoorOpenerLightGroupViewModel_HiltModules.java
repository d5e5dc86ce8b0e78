/*
 * Registers GarageDoorOpenerLightGroupViewModel with Hilt's view model lookup through two modules
 * that must agree on one key string. KeyModule adds the class name to the key set, and BindsModule
 * maps that same name to the view model binding.
 */
package com.dratabex.noma.ui.device.gdolightgroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GarageDoorOpenerLightGroupViewModel_HiltModules {
  private GarageDoorOpenerLightGroupViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned name must match the StringKey below exactly, or the key set and the map will
     * disagree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GarageDoorOpenerLightGroupViewModel vm);
  }
}
