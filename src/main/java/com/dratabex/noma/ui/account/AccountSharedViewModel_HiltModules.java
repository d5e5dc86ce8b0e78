/*
 * Registers AccountSharedViewModel with Hilt's ViewModel lookup. BindsModule puts the view model
 * into a map of ViewModel bindings under its fully qualified class name, and KeyModule adds the
 * same name to a key set. The two strings must stay identical for the lookup to match.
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

public final class AccountSharedViewModel_HiltModules {
  private AccountSharedViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.account.AccountSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSharedViewModel vm);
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
      return "com.dratabex.noma.ui.account.AccountSharedViewModel";
    }
  }
}
