/*
 * Registers CommonViewModel with Hilt's view model lookup. BindsModule binds it into the ViewModel
 * map keyed by its fully qualified class name, and KeyModule contributes that name to the key set.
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

public final class CommonViewModel_HiltModules {
  private CommonViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.base.CommonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on BindsModule.binds so both registrations name one view model.
      return "com.dratabex.noma.ui.base.CommonViewModel";
    }
  }
}
