/*
 * Registers WCGroupViewModel with Hilt's view-model lookup in two modules. BindsModule puts the
 * view model into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set. The two strings must stay identical for a lookup to match.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WCGroupViewModel_HiltModules {
  private WCGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WCGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel";
    }
  }
}
