/*
 * Registers WifiSetupViewModel with Hilt's ViewModel map. KeyModule puts the class's fully
 * qualified name into the key set, and BindsModule maps that same string to the ViewModel binding.
 * The name is a literal in both modules, so renaming or moving the class means updating both.
 */
package com.dratabex.noma.ui.adddevice.wifisetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WifiSetupViewModel_HiltModules {
  /**
   * Private constructor; the outer class is only a holder for the two modules.
   */
  private WifiSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WifiSetupViewModel vm);
  }
}
