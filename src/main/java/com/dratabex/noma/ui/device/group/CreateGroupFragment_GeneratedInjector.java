/*
 * Declares the hook through which a CreateGroupFragment is given its injected dependencies.
 */
package com.dratabex.noma.ui.device.group;

public interface CreateGroupFragment_GeneratedInjector {
  void injectCreateGroupFragment(CreateGroupFragment createGroupFragment);
}
