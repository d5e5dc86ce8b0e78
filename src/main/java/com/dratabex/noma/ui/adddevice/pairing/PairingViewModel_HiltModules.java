/*
 * Registers PairingViewModel with Hilt's view model lookup. BindsModule binds it into a
 * string-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a key
 * set. The two strings must stay identical to each other and to the class's real name.
 */
package com.dratabex.noma.ui.adddevice.pairing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PairingViewModel_HiltModules {
  private PairingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is a literal, so renaming or moving PairingViewModel means updating it here and
     * in KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.adddevice.pairing.PairingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PairingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.adddevice.pairing.PairingViewModel";
    }
  }
}
