/*
 * Registers ACGroupViewModel with Hilt's view-model lookup. KeyModule places the class name in the
 * key set, and BindsModule binds the injected ACGroupViewModel as a ViewModel under that same
 * name.
 */
package com.dratabex.noma.ui.device.acgroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ACGroupViewModel_HiltModules {
  private ACGroupViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly. A mismatch leaves the key set and the
      // view-model map out of step.
      return "com.dratabex.noma.ui.device.acgroup.ACGroupViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.acgroup.ACGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ACGroupViewModel viewModel);
  }
}
