/*
 * Registers HumidifierGroupViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by the class's fully qualified name, and KeyModule adds that same name to a key
 * set.
 */
package com.dratabex.noma.ui.device.humidifiergroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HumidifierGroupViewModel_HiltModules {
  private HumidifierGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and the name KeyModule returns are identical text. Changing only one
     * leaves them out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HumidifierGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel";
    }
  }
}
