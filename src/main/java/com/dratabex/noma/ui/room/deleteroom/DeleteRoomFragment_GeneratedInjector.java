/*
 * Declares the single method that injects dependencies into a DeleteRoomFragment.
 */
package com.dratabex.noma.ui.room.deleteroom;

public interface DeleteRoomFragment_GeneratedInjector {
  void injectDeleteRoomFragment(DeleteRoomFragment deleteRoomFragment);
}
