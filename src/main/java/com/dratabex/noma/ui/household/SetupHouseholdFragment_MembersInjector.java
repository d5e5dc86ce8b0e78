/*
 * Fills the single injected PrefUtils field of a SetupHouseholdFragment from a stored provider.
 * The provider is read once per injectMembers call.
 */
package com.dratabex.noma.ui.household;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupHouseholdFragment_MembersInjector implements MembersInjector<SetupHouseholdFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public SetupHouseholdFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<SetupHouseholdFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new SetupHouseholdFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(SetupHouseholdFragment instance) {
    // Fetches from the provider at injection time, not at construction, so each injected fragment
    // gets whatever the provider yields then.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(SetupHouseholdFragment instance, PrefUtils prefUtils) {
    // Direct field write, so prefUtils cannot be private on the fragment.
    instance.prefUtils = prefUtils;
  }
}
