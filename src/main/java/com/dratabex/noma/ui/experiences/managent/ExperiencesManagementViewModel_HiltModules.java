/*
 * Registers ExperiencesManagementViewModel in Hilt's view-model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name. KeyModule adds that same name to a key
 * set. The two strings must stay identical, or the key will not match its map entry. The outer
 * class has only a private constructor and is never instantiated.
 */
package com.dratabex.noma.ui.experiences.managent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExperiencesManagementViewModel_HiltModules {
  private ExperiencesManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a plain ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExperiencesManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value above character for character.
      return "com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel";
    }
  }
}
