/*
 * Dagger factory that supplies the MemberDetailViewModel key string from KeyModule. provide wraps
 * the module call in a check that fails if the module returns null. create returns one shared
 * instance, which is built on first use because the holder class loads only then.
 */
package com.dratabex.noma.ui.member.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemberDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemberDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
