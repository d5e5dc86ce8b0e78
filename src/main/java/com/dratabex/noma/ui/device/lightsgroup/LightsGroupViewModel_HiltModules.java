/*
 * Registers LightsGroupViewModel for Hilt's view model lookup. BindsModule maps the instance under
 * the class's fully qualified name, and KeyModule contributes the same name to the key set.
 */
package com.dratabex.noma.ui.device.lightsgroup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LightsGroupViewModel_HiltModules {
  private LightsGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and KeyModule's returned name are the same text, so changing one alone
     * leaves them out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LightsGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel";
    }
  }
}
