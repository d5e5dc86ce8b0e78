/*
 * Declares the call a Hilt component uses to inject a DeleteMemberFragment.
 */
package com.dratabex.noma.ui.member.detail;

public interface DeleteMemberFragment_GeneratedInjector {
  void injectDeleteMemberFragment(DeleteMemberFragment deleteMemberFragment);
}
