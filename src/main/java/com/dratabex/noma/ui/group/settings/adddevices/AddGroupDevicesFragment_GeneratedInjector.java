/*
 * Declares the single method that performs injection into a given AddGroupDevicesFragment
 * instance.
 */
package com.dratabex.noma.ui.group.settings.adddevices;

public interface AddGroupDevicesFragment_GeneratedInjector {
  void injectAddGroupDevicesFragment(AddGroupDevicesFragment addGroupDevicesFragment);
}
