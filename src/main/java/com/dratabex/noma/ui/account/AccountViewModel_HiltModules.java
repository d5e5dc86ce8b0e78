/*
 * Registers AccountViewModel for Hilt's ViewModel lookup. BindsModule binds it into the ViewModel
 * map, keyed by its fully qualified class name, and KeyModule contributes that same name to the
 * key set. Renaming or moving the class means both string literals must change together.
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

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.account.AccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountViewModel vm);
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
      return "com.dratabex.noma.ui.account.AccountViewModel";
    }
  }
}
