/*
 * Registers CommonDeviceViewModel with Hilt's view model lookup. BindsModule binds it into the
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to the
 * key set.
 */
package com.dratabex.noma.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonDeviceViewModel_HiltModules {
  private CommonDeviceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.base.CommonDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonDeviceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule so the key set and the map agree.
      return "com.dratabex.noma.ui.base.CommonDeviceViewModel";
    }
  }
}
