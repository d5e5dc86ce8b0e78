/*
 * Declares one method that receives a RoomListFragment for dependency injection.
 */
package com.dratabex.noma.ui.room;

public interface RoomListFragment_GeneratedInjector {
  void injectRoomListFragment(RoomListFragment roomListFragment);
}
