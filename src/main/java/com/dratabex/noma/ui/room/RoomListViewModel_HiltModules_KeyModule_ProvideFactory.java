/*
 * Presents KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the room-list key, and create returns one shared instance.
 */
package com.dratabex.noma.ui.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
