/*
 * Registers CreateOrJoinHouseholdViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into Hilt's view-model map under its fully qualified class name. KeyModule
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

public final class CreateOrJoinHouseholdViewModel_HiltModules {
  private CreateOrJoinHouseholdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.household.CreateOrJoinHouseholdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateOrJoinHouseholdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly so the key-set entry and the map entry refer to
      // the same view model.
      return "com.dratabex.noma.ui.household.CreateOrJoinHouseholdViewModel";
    }
  }
}
