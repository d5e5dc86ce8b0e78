/*
 * Registers GroupDetailSharedViewModel with Hilt's view model support. KeyModule adds its class
 * name to the key set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.dratabex.noma.ui.device.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupDetailSharedViewModel_HiltModules {
  private GroupDetailSharedViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below exactly, or the key set and the view model map
      // disagree.
      return "com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model under the ViewModel type without a provider method.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupDetailSharedViewModel vm);
  }
}
