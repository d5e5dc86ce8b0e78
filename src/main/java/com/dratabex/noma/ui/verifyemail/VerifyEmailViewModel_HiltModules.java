/*
 * Registers VerifyEmailViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule adds the view model to the map marked HiltViewModelMap, and KeyModule adds the
 * matching name to the key set. Both use the same literal.
 */
package com.dratabex.noma.ui.verifyemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyEmailViewModel_HiltModules {
  private VerifyEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.verifyemail.VerifyEmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.verifyemail.VerifyEmailViewModel";
    }
  }
}
