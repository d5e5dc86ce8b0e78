/*
 * Adapts KeyModule.provide() to a Dagger Factory of String. get() delegates to the static
 * provide(), which returns the key only after checkNotNullFromProvides confirms it is non-null.
 * create() reuses one stateless instance built lazily by InstanceHolder.
 */
package com.dratabex.noma.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
