/*
 * Registers MemberDetailViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map keyed by the class's full name. KeyModule adds that same name to a key set,
 * so the map entry and the key set refer to the same view model.
 */
package com.dratabex.noma.ui.member.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberDetailViewModel_HiltModules {
  private MemberDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dratabex.noma.ui.member.detail.MemberDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.dratabex.noma.ui.member.detail.MemberDetailViewModel";
    }
  }
}
