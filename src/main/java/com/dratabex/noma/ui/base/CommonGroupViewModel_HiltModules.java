/*
 * Registers CommonGroupViewModel with Hilt's view model lookup. BindsModule binds it into the
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that name to the key
 * set.
 */
package com.dratabex.noma.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonGroupViewModel_HiltModules {
  private CommonGroupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.base.CommonGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonGroupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey on BindsModule.binds, so renaming the class means changing both
      // strings.
      return "com.dratabex.noma.ui.base.CommonGroupViewModel";
    }
  }
}
