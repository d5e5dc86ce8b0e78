/*
 * Registers CreateNewGroupDevicesViewModel for Hilt's view model lookup. BindsModule puts it into
 * the ViewModel map under its fully qualified class name, and KeyModule adds that same name to the
 * key set.
 */
package com.dratabex.noma.ui.home.device;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateNewGroupDevicesViewModel_HiltModules {
  private CreateNewGroupDevicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.home.device.CreateNewGroupDevicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateNewGroupDevicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string returned here must stay identical to the StringKey on binds, or the key set and
     * the map will disagree about this view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.home.device.CreateNewGroupDevicesViewModel";
    }
  }
}
