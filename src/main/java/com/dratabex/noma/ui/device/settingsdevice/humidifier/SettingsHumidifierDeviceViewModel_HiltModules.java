/*
 * Registers SettingsHumidifierDeviceViewModel with Hilt's view-model lookup. BindsModule enters
 * the instance into a map keyed by the class's fully qualified name, and KeyModule adds that same
 * name to a key set. If either literal is changed without the other, the two entries no longer
 * match.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsHumidifierDeviceViewModel_HiltModules {
  private SettingsHumidifierDeviceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.settingsdevice.humidifier.SettingsHumidifierDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsHumidifierDeviceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule.
      return "com.dratabex.noma.ui.device.settingsdevice.humidifier.SettingsHumidifierDeviceViewModel";
    }
  }
}
