/*
 * Registers VerificationViewModel for Hilt's view model lookup. BindsModule places it in the
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to the key set.
 */
package com.dratabex.noma.ui.home.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.home.verification.VerificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must match the StringKey on binds exactly, so that the key set and the
     * map both refer to this view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.home.verification.VerificationViewModel";
    }
  }
}
