/*
 * Registers ModalViewModel with Hilt through two Dagger modules. BindsModule adds the view model
 * to Hilt's view-model map under its fully qualified class name. KeyModule contributes that same
 * name to Hilt's key set.
 */
package com.dratabex.noma.ui.home.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ModalViewModel_HiltModules {
  private ModalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.home.welcome.ModalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ModalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds so the key-set entry and the map entry name the
      // same view model.
      return "com.dratabex.noma.ui.home.welcome.ModalViewModel";
    }
  }
}
