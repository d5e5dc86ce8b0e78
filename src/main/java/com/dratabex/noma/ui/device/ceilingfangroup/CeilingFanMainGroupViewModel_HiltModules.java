/*
 * Registers CeilingFanMainGroupViewModel with Hilt's ViewModel lookup. BindsModule puts the
 * ViewModel into a map under its fully qualified class name, and KeyModule adds the same name to a
 * key set. Both strings must equal each other and the class name, or lookup by class misses.
 */
package com.dratabex.noma.ui.device.ceilingfangroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CeilingFanMainGroupViewModel_HiltModules {
  private CeilingFanMainGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CeilingFanMainGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel";
    }
  }
}
