/*
 * Lets the Hilt component inject dependencies into a GroupSettingsFragment instance.
 */
package com.dratabex.noma.ui.group.settings;

public interface GroupSettingsFragment_GeneratedInjector {
  void injectGroupSettingsFragment(GroupSettingsFragment groupSettingsFragment);
}
