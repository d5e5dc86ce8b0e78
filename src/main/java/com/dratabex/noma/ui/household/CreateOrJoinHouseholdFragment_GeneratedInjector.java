/*
 * Declares the method through which a component injects the fields of a
 * CreateOrJoinHouseholdFragment.
 */
package com.dratabex.noma.ui.household;

public interface CreateOrJoinHouseholdFragment_GeneratedInjector {
  void injectCreateOrJoinHouseholdFragment(CreateOrJoinHouseholdFragment createOrJoinHouseholdFragment);
}
