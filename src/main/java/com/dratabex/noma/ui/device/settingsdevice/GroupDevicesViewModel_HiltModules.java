/*
 * Registers GroupDevicesViewModel with Hilt's ViewModel lookup. KeyModule places the class-name
 * string in the key set, and BindsModule maps that identical string to the ViewModel binding.
 * Editing one string without the other would leave the key-set and map entries out of step.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupDevicesViewModel_HiltModules {
  private GroupDevicesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupDevicesViewModel vm);
  }
}
