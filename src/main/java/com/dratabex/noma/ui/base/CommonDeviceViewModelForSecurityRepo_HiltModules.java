/*
 * Registers CommonDeviceViewModelForSecurityRepo with Hilt's view model lookup through two Dagger
 * modules. BindsModule maps the view model, as a ViewModel, under its fully qualified class name.
 * KeyModule contributes that same name to the key set.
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

public final class CommonDeviceViewModelForSecurityRepo_HiltModules {
  private CommonDeviceViewModelForSecurityRepo_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.base.CommonDeviceViewModelForSecurityRepo")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonDeviceViewModelForSecurityRepo vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the key set and the map entry no longer
      // line up.
      return "com.dratabex.noma.ui.base.CommonDeviceViewModelForSecurityRepo";
    }
  }
}
