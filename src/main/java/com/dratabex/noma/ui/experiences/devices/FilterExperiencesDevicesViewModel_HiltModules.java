/*
 * Registers FilterExperiencesDevicesViewModel with Hilt's view model lookup through two Dagger
 * modules sharing one key string. BindsModule maps the fully qualified class name to the view
 * model, and KeyModule contributes that same name to the key set.
 */
package com.dratabex.noma.ui.experiences.devices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterExperiencesDevicesViewModel_HiltModules {
  /**
   * Private constructors on the holder and both modules prevent instantiation; only the static and
   * abstract members are used.
   */
  private FilterExperiencesDevicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string in KeyModule.provide character for character, or the two
     * registrations disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.experiences.devices.FilterExperiencesDevicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FilterExperiencesDevicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.experiences.devices.FilterExperiencesDevicesViewModel";
    }
  }
}
