/*
 * Registers NotificationSharedViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set.
 */
package com.dratabex.noma.ui.device.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSharedViewModel_HiltModules {
  private NotificationSharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must be character-for-character equal to the string KeyModule.provide returns.
     * If they differ, the key set and the map entry no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.notification.NotificationSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This contributes one string to the set of view model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.notification.NotificationSharedViewModel";
    }
  }
}
