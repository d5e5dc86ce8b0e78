/*
 * Declares the method through which a component injects the fields of a
 * GetAddedToHouseholdFragment.
 */
package com.dratabex.noma.ui.household;

public interface GetAddedToHouseholdFragment_GeneratedInjector {
  void injectGetAddedToHouseholdFragment(GetAddedToHouseholdFragment getAddedToHouseholdFragment);
}
