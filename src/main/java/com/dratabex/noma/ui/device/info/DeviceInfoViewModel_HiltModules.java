/*
 * Registers DeviceInfoViewModel for Hilt's view model lookup. BindsModule maps the instance under
 * the class's fully qualified name, and KeyModule contributes that same name to the key set.
 */
package com.dratabex.noma.ui.device.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceInfoViewModel_HiltModules {
  private DeviceInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and KeyModule's returned name are the same text and must be changed
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.info.DeviceInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.info.DeviceInfoViewModel";
    }
  }
}
