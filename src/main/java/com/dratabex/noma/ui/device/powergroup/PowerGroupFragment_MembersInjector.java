/*
 * Fills the prefUtils field of a PowerGroupFragment: injectMembers asks the held Provider for a
 * PrefUtils on each call and hands it to the static injectPrefUtils, which writes the field
 * directly.
 */
package com.dratabex.noma.ui.device.powergroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerGroupFragment_MembersInjector implements MembersInjector<PowerGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public PowerGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<PowerGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new PowerGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(PowerGroupFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  /**
   * Writes the field with no null check, so the prefUtils field must be visible from this package.
   */
  public static void injectPrefUtils(PowerGroupFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
