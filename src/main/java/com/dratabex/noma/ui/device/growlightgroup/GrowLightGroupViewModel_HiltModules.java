/*
 * Makes GrowLightGroupViewModel available through Hilt's view model map, using two modules keyed
 * by its fully qualified class name. KeyModule puts the name into the key set, and BindsModule
 * maps the same name to the view model.
 */
package com.dratabex.noma.ui.device.growlightgroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GrowLightGroupViewModel_HiltModules {
  private GrowLightGroupViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this literal identical to the StringKey in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the existing GrowLightGroupViewModel binding into the map as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GrowLightGroupViewModel vm);
  }
}
