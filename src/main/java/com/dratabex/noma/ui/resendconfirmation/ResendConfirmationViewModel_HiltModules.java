/*
 * Registers ResendConfirmationViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map keyed by its fully qualified class name.
 * KeyModule adds that same name to the key set.
 */
package com.dratabex.noma.ui.resendconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResendConfirmationViewModel_HiltModules {
  /**
   * The private constructor keeps this container of nested modules from being instantiated from
   * outside.
   */
  private ResendConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string that KeyModule.provide returns character for character,
     * or the map entry and the key set will disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.resendconfirmation.ResendConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResendConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name as one element of the multibound key set; other view models add
     * their own names to the same set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.resendconfirmation.ResendConfirmationViewModel";
    }
  }
}
