/*
 * Registers ChangePasswordViewModel with Hilt's ViewModel lookup. BindsModule binds the view model
 * into the ViewModel map under its fully qualified class name, while KeyModule adds that same
 * string to the key set. Both literals must match each other and the class's real name for the
 * lookup to find it.
 */
package com.dratabex.noma.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.account.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.account.ChangePasswordViewModel";
    }
  }
}
