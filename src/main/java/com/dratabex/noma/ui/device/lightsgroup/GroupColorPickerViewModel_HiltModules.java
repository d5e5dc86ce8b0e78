/*
 * Registers GroupColorPickerViewModel for Hilt's view model lookup. BindsModule maps the instance
 * under the class's fully qualified name, and KeyModule adds that name to the key set the lookup
 * draws on.
 */
package com.dratabex.noma.ui.device.lightsgroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupColorPickerViewModel_HiltModules {
  private GroupColorPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and the name KeyModule returns are identical, so changing one alone
     * leaves them out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupColorPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel";
    }
  }
}
