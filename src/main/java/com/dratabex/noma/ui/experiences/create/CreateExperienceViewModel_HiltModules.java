/*
 * Registers CreateExperienceViewModel with Hilt's view-model lookup through two Dagger modules
 * that share one key, the view model's fully qualified class name. BindsModule puts the view model
 * into the Hilt view-model map under that key, and KeyModule adds the same string to the key set.
 */
package com.dratabex.noma.ui.experiences.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateExperienceViewModel_HiltModules {
  private CreateExperienceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateExperienceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule, or the map entry and the key set
      // will no longer match.
      return "com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel";
    }
  }
}
