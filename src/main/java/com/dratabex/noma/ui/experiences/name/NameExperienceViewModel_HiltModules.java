/*
 * Registers NameExperienceViewModel with Hilt's view-model lookup. BindsModule puts the injected
 * instance into the ViewModel map under the class's fully qualified name. KeyModule adds that same
 * name to the key set, so the two strings must match exactly for the entry to be found.
 */
package com.dratabex.noma.ui.experiences.name;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NameExperienceViewModel_HiltModules {
  private NameExperienceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.experiences.name.NameExperienceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NameExperienceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.dratabex.noma.ui.experiences.name.NameExperienceViewModel";
    }
  }
}
