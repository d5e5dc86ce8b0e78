/*
 * Declares the single method that injects dependencies into a SwapRoomFragment.
 */
package com.dratabex.noma.ui.room.swaproom;

public interface SwapRoomFragment_GeneratedInjector {
  void injectSwapRoomFragment(SwapRoomFragment swapRoomFragment);
}
