/*
 * Registers CommonGroupDeviceViewModelForSecurityRepo with Hilt's view model lookup. BindsModule
 * binds it into the ViewModel map under its fully qualified class name, and KeyModule contributes
 * the same name to the key set.
 */
package com.dratabex.noma.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonGroupDeviceViewModelForSecurityRepo_HiltModules {
  private CommonGroupDeviceViewModelForSecurityRepo_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.base.CommonGroupDeviceViewModelForSecurityRepo")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonGroupDeviceViewModelForSecurityRepo vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds so the key set names the map entry
      // that exists.
      return "com.dratabex.noma.ui.base.CommonGroupDeviceViewModelForSecurityRepo";
    }
  }
}
