/*
 * Wraps KeyModule's MemberViewModel key as a Factory of String. create hands back the single
 * instance in InstanceHolder, which is created on first access. get and provide both return the
 * module's string and throw if it is null.
 */
package com.dratabex.noma.ui.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
