/*
 * Registers ColorPickerViewModel with Hilt's view model map. BindsModule binds it into the map
 * under its fully qualified class name, and KeyModule adds that name to the key set. The two
 * string literals must match exactly for the lookup to succeed.
 */
package com.dratabex.noma.ui.device.colorbulb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ColorPickerViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two nested modules only.
   */
  private ColorPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ColorPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel";
    }
  }
}
