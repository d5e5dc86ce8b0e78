/*
 * Registers SecurityPINSetupViewModel with Hilt's view model map. BindsModule adds the view model
 * under its fully qualified class name as the map key, and KeyModule adds that same name to the
 * key set. The two strings must stay identical for the lookup to succeed.
 */
package com.dratabex.noma.ui.device.gdo.pin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityPINSetupViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private SecurityPINSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.gdo.pin.SecurityPINSetupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityPINSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.gdo.pin.SecurityPINSetupViewModel";
    }
  }
}
