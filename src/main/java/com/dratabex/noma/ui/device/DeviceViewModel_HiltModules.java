/*
 * Registers DeviceViewModel with Hilt's view-model lookup. KeyModule contributes the class name to
 * the key set, and BindsModule maps the same name to the injected DeviceViewModel as a ViewModel.
 */
package com.dratabex.noma.ui.device;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey string in BindsModule exactly, or the key set and the map will
      // disagree.
      return "com.dratabex.noma.ui.device.DeviceViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.DeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceViewModel viewModel);
  }
}
