/*
 * Declares the method Hilt's component implements to inject a GroupColorPickerFragment.
 */
package com.dratabex.noma.ui.device.lightsgroup;

public interface GroupColorPickerFragment_GeneratedInjector {
  void injectGroupColorPickerFragment(GroupColorPickerFragment groupColorPickerFragment);
}
