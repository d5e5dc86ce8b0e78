/*
 * Hooks CreateGroupViewModel into Hilt's view model map. KeyModule contributes the class name to
 * the key set, and BindsModule binds the view model under that same string, so the two literals
 * must stay identical.
 */
package com.dratabex.noma.ui.device.group;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateGroupViewModel_HiltModules {
  private CreateGroupViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.group.CreateGroupViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds rather than Provides, so Dagger reuses the existing CreateGroupViewModel binding
     * and exposes it in the map as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.group.CreateGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateGroupViewModel vm);
  }
}
