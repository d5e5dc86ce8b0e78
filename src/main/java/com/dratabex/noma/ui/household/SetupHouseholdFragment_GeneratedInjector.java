/*
 * Declares the method through which a component injects the fields of a SetupHouseholdFragment.
 */
package com.dratabex.noma.ui.household;

public interface SetupHouseholdFragment_GeneratedInjector {
  void injectSetupHouseholdFragment(SetupHouseholdFragment setupHouseholdFragment);
}
