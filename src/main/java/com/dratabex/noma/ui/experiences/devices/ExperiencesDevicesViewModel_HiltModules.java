/*
 * Registers ExperiencesDevicesViewModel with Hilt's view model lookup through two Dagger modules
 * that must agree on one key string. BindsModule puts the view model into a map under its fully
 * qualified class name, and KeyModule adds that same name to the set of known keys.
 */
package com.dratabex.noma.ui.experiences.devices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExperiencesDevicesViewModel_HiltModules {
  /**
   * Private constructors here and on both modules block instantiation, so only the static and
   * abstract members are used.
   */
  private ExperiencesDevicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide exactly, or the map and the
     * key set fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExperiencesDevicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel";
    }
  }
}
