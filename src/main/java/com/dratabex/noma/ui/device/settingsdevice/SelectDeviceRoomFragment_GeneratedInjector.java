package com.dratabex.noma.ui.device.settingsdevice;

/**
 * The Hilt component implements this to inject SelectDeviceRoomFragment.
 */
public interface SelectDeviceRoomFragment_GeneratedInjector {
  void injectSelectDeviceRoomFragment(SelectDeviceRoomFragment selectDeviceRoomFragment);
}
