/*
 * Lets the Hilt component inject dependencies into a DeleteGroupFragment instance.
 */
package com.dratabex.noma.ui.group.deletegroup;

public interface DeleteGroupFragment_GeneratedInjector {
  void injectDeleteGroupFragment(DeleteGroupFragment deleteGroupFragment);
}
