/*
 * Declares one method that receives a RoomDetailFragment for dependency injection.
 */
package com.dratabex.noma.ui.room;

public interface RoomDetailFragment_GeneratedInjector {
  void injectRoomDetailFragment(RoomDetailFragment roomDetailFragment);
}
