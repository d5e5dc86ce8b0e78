/*
 * Registers MemberViewModel with Hilt's view model lookup. BindsModule binds the view model into a
 * map keyed by its fully qualified class name, and KeyModule adds the identical name to a key set,
 * so renaming or moving the class requires both strings to change together.
 */
package com.dratabex.noma.ui.member;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberViewModel_HiltModules {
  private MemberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.member.MemberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dratabex.noma.ui.member.MemberViewModel";
    }
  }
}
