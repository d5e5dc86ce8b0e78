/*
 * Registers RoomListViewModel for Hilt's view-model lookup. BindsModule maps the view model's
 * class name to it in a ViewModel map, and KeyModule adds the same name to the key set.
 */
package com.dratabex.noma.ui.room;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomListViewModel_HiltModules {
  private RoomListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide's string exactly, or lookup by key will miss the
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.room.RoomListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoomListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the multibound key set that all registered view models share.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.room.RoomListViewModel";
    }
  }
}
