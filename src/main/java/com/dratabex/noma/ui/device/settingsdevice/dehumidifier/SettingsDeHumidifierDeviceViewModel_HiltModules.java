/*
 * Registers SettingsDeHumidifierDeviceViewModel with Hilt's view-model lookup. BindsModule places
 * the instance into a map keyed by the class's fully qualified name, and KeyModule adds that same
 * name to a key set. The two string literals must stay identical, or the key set and the map will
 * disagree.
 */
package com.dratabex.noma.ui.device.settingsdevice.dehumidifier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsDeHumidifierDeviceViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated; only its nested modules are
   * used.
   */
  private SettingsDeHumidifierDeviceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsDeHumidifierDeviceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey in BindsModule character for character.
      return "com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel";
    }
  }
}
