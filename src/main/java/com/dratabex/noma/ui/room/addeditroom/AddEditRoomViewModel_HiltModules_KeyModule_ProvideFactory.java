/*
 * Exposes KeyModule.provide as a Dagger Factory of String. The factory keeps no state, so create
 * returns one shared instance from a nested holder class. The JVM builds that instance on first
 * access.
 */
package com.dratabex.noma.ui.room.addeditroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AddEditRoomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddEditRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
