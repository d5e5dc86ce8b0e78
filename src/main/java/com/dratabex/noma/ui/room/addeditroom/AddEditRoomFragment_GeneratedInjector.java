/*
 * Declares the single method that injects dependencies into an AddEditRoomFragment.
 */
package com.dratabex.noma.ui.room.addeditroom;

public interface AddEditRoomFragment_GeneratedInjector {
  void injectAddEditRoomFragment(AddEditRoomFragment addEditRoomFragment);
}
