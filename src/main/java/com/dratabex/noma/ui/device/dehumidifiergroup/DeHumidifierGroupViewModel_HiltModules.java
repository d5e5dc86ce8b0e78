/*
 * Registers DeHumidifierGroupViewModel with Hilt's view model lookup in two halves: KeyModule adds
 * the class name to the key set of injectable view models, and BindsModule maps that same name to
 * the view model in the ViewModel map.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeHumidifierGroupViewModel_HiltModules {
  private DeHumidifierGroupViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeHumidifierGroupViewModel vm);
  }
}
