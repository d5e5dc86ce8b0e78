/*
 * Registers RenameDeviceViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the
 * class-name string to the key set, and BindsModule maps that same string to the ViewModel
 * binding. The two strings must stay identical, or the key-set entry and the map entry will no
 * longer match.
 */
package com.dratabex.noma.ui.device.renamedevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenameDeviceViewModel_HiltModules {
  private RenameDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.renamedevice.RenameDeviceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.renamedevice.RenameDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RenameDeviceViewModel vm);
  }
}
