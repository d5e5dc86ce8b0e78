/*
 * Registers ResetPasswordViewModel for Hilt's view-model lookup. BindsModule maps the view model's
 * fully qualified class name to it in a ViewModel map, and KeyModule adds the same name to a key
 * set.
 */
package com.dratabex.noma.ui.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string that KeyModule.provide returns, or the lookup by key
     * will not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.resetpassword.ResetPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the shared multibound set of view-model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.resetpassword.ResetPasswordViewModel";
    }
  }
}
