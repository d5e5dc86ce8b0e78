/*
 * Presents KeyModule.provide as a Dagger String factory. The class is stateless, so create returns
 * one shared instance. That instance is kept in a holder class that the JVM initializes on first
 * use.
 */
package com.dratabex.noma.ui.room.swaproom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwapRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SwapRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The wrapped call throws if the module ever yields null.
    return Preconditions.checkNotNullFromProvides(SwapRoomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SwapRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwapRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
