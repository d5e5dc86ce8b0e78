/*
 * Registers AppToAppLinkViewModel under its fully qualified class-name string. BindsModule puts
 * the view model into a string-keyed map of ViewModel bindings, and KeyModule adds the same string
 * to a key set.
 */
package com.dratabex.noma.ui.voiceassistant.alexa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Private constructor: the class only groups the two nested modules.
 */
public final class AppToAppLinkViewModel_HiltModules {
  private AppToAppLinkViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The key here and the string in KeyModule.provide are identical; renaming or moving the view
    // model class means updating both.
    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppToAppLinkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds.
      return "com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel";
    }
  }
}
