/*
 * Wraps KeyModule.provide as a stateless Factory<String>. create returns one shared instance, and
 * both get and the static provide return the same class-name key.
 */
package com.dratabex.noma.ui.commonmenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewPagerSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewPagerSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(MainViewPagerSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is built on the first call to create, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainViewPagerSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewPagerSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
