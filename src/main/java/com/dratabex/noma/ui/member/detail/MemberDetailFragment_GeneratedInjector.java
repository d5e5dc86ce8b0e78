/*
 * Declares the call a Hilt component uses to inject a MemberDetailFragment.
 */
package com.dratabex.noma.ui.member.detail;

public interface MemberDetailFragment_GeneratedInjector {
  void injectMemberDetailFragment(MemberDetailFragment memberDetailFragment);
}
