/*
 * Registers PowerGroupViewModel with Hilt's view model map. BindsModule puts the instance into a
 * multibound map keyed by its fully qualified class name, and KeyModule adds that same name to the
 * key set, so the two strings must stay identical.
 */
package com.dratabex.noma.ui.device.powergroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PowerGroupViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private PowerGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.powergroup.PowerGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PowerGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.powergroup.PowerGroupViewModel";
    }
  }
}
