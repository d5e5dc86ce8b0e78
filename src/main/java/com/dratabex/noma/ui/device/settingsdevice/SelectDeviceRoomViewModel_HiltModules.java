/*
 * Registers SelectDeviceRoomViewModel with Hilt's ViewModel lookup. KeyModule supplies the
 * class-name string to the key set, and BindsModule maps that same string to the ViewModel
 * binding. The two string literals must stay identical, or the key-set and map entries will not
 * correspond.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectDeviceRoomViewModel_HiltModules {
  private SelectDeviceRoomViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.settingsdevice.SelectDeviceRoomViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.settingsdevice.SelectDeviceRoomViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectDeviceRoomViewModel vm);
  }
}
