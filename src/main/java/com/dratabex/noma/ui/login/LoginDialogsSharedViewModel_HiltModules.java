/*
 * Registers LoginDialogsSharedViewModel with Hilt's view model lookup. BindsModule maps the view
 * model under its fully qualified class name, and KeyModule adds that same name to a key set, so
 * both strings must stay equal for the view model to be found.
 */
package com.dratabex.noma.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginDialogsSharedViewModel_HiltModules {
  private LoginDialogsSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.login.LoginDialogsSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginDialogsSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.login.LoginDialogsSharedViewModel";
    }
  }
}
