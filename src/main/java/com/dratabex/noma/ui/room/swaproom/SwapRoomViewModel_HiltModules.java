/*
 * Registers SwapRoomViewModel with Hilt's view-model lookup. KeyModule adds the class name to the
 * key set. BindsModule maps that name to the view model in a ViewModel map.
 */
package com.dratabex.noma.ui.room.swaproom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SwapRoomViewModel_HiltModules {
  private SwapRoomViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.room.swaproom.SwapRoomViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the string from KeyModule.provide exactly, linking the map binding to its
     * key-set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.room.swaproom.SwapRoomViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SwapRoomViewModel viewModel);
  }
}
