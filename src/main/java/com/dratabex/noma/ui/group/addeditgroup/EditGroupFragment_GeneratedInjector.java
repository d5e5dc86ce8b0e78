/*
 * Lets the Hilt component inject dependencies into an EditGroupFragment instance.
 */
package com.dratabex.noma.ui.group.addeditgroup;

public interface EditGroupFragment_GeneratedInjector {
  void injectEditGroupFragment(EditGroupFragment editGroupFragment);
}
