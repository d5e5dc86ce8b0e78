/*
 * Adapts KeyModule.provide to a Dagger String factory. Because the factory holds no fields, create
 * always hands out a single instance. That instance lives in a holder class the JVM initializes
 * lazily.
 */
package com.dratabex.noma.ui.room.deleteroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method makes this check throw.
    return Preconditions.checkNotNullFromProvides(DeleteRoomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
