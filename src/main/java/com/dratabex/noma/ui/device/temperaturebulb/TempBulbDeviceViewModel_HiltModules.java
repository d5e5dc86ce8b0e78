/*
 * Registers TempBulbDeviceViewModel with Hilt's view model lookup. BindsModule binds the instance
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that
 * same name to the key set. Both literals must match the class name exactly for lookup to work.
 */
package com.dratabex.noma.ui.device.temperaturebulb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TempBulbDeviceViewModel_HiltModules {
  private TempBulbDeviceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TempBulbDeviceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel";
    }
  }
}
