/*
 * Declares the call a Hilt component uses to inject an EnsureMemberAccountFragment.
 */
package com.dratabex.noma.ui.member.detail;

public interface EnsureMemberAccountFragment_GeneratedInjector {
  void injectEnsureMemberAccountFragment(EnsureMemberAccountFragment ensureMemberAccountFragment);
}
