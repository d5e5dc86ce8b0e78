/*
 * Declares the one method that injects dependencies into a DeviceGarageDoorOpenerFragment
 * instance.
 */
package com.dratabex.noma.ui.device.gdo;

public interface DeviceGarageDoorOpenerFragment_GeneratedInjector {
  void injectDeviceGarageDoorOpenerFragment(DeviceGarageDoorOpenerFragment deviceGarageDoorOpenerFragment);
}
