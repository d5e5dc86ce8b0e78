/*
 * Registers ExperienceSharedViewModel for Hilt's lookup by name. BindsModule puts the view model
 * into a ViewModel map under its class name, and KeyModule adds that same name to the key set. The
 * two string literals must stay identical.
 */
package com.dratabex.noma.ui.experiences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExperienceSharedViewModel_HiltModules {
  private ExperienceSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class-name key to this view model. The key must match what KeyModule.provide()
     * returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.experiences.ExperienceSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExperienceSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same literal as the @StringKey above, and it must be changed together with it.
      return "com.dratabex.noma.ui.experiences.ExperienceSharedViewModel";
    }
  }
}
