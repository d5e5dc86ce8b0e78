/*
 * Registers AddDevicesSharedViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the instance into a map under the class-name string, and KeyModule adds that same string to
 * the key set. Both strings must stay identical, or the key set and the map disagree.
 */
package com.dratabex.noma.ui.adddevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddDevicesSharedViewModel_HiltModules {
  private AddDevicesSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddDevicesSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel";
    }
  }
}
