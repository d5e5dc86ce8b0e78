/*
 * Registers MainViewPagerSharedViewModel with Hilt's view-model lookup in two halves. KeyModule
 * adds the class name to the key set. BindsModule maps that same name to the view model, exposed
 * as a plain ViewModel.
 */
package com.dratabex.noma.ui.commonmenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewPagerSharedViewModel_HiltModules {
  private MainViewPagerSharedViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, otherwise the key-set entry
      // and the map entry will not line up.
      return "com.dratabex.noma.ui.commonmenu.MainViewPagerSharedViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.commonmenu.MainViewPagerSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewPagerSharedViewModel viewModel);
  }
}
