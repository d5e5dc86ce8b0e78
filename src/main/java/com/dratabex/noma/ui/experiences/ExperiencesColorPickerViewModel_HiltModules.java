/*
 * Registers ExperiencesColorPickerViewModel with Hilt's view model lookup. BindsModule inserts the
 * view model into a ViewModel map keyed by its fully qualified name, and KeyModule contributes the
 * same name to a key set. Both literals must match for the entries to line up.
 */
package com.dratabex.noma.ui.experiences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExperiencesColorPickerViewModel_HiltModules {
  private ExperiencesColorPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here must equal the string KeyModule.provide() returns. Renaming the class means
     * updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.experiences.ExperiencesColorPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExperiencesColorPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule.
      return "com.dratabex.noma.ui.experiences.ExperiencesColorPickerViewModel";
    }
  }
}
