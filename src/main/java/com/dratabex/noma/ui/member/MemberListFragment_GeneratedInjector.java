/*
 * Declares the hook through which a MemberListFragment gets its fields injected.
 */
package com.dratabex.noma.ui.member;

public interface MemberListFragment_GeneratedInjector {
  void injectMemberListFragment(MemberListFragment memberListFragment);
}
