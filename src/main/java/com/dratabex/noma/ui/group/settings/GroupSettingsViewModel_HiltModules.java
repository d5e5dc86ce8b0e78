/*
 * Registers GroupSettingsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the view model into the map of ViewModel bindings, keyed by its fully qualified
 * class name. KeyModule adds that same name to the key set. The two strings must match exactly so
 * that the key set and the map refer to the same entry.
 */
package com.dratabex.noma.ui.group.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being created outside the
   * class.
   */
  private GroupSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.group.settings.GroupSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.group.settings.GroupSettingsViewModel";
    }
  }
}
