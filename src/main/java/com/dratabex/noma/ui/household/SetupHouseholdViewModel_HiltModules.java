/*
 * Registers SetupHouseholdViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into Hilt's view-model map under its fully qualified class name. KeyModule
 * contributes that same name to Hilt's key set.
 */
package com.dratabex.noma.ui.household;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetupHouseholdViewModel_HiltModules {
  private SetupHouseholdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.household.SetupHouseholdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SetupHouseholdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds exactly so the key-set entry and the map entry name the
      // same view model.
      return "com.dratabex.noma.ui.household.SetupHouseholdViewModel";
    }
  }
}
