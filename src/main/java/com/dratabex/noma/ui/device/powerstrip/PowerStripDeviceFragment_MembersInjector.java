/*
 * Sets the prefUtils field of a PowerStripDeviceFragment. On each call, injectMembers takes a
 * fresh value from the held Provider and passes it to the static injectPrefUtils, which assigns it
 * directly.
 */
package com.dratabex.noma.ui.device.powerstrip;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerStripDeviceFragment_MembersInjector implements MembersInjector<PowerStripDeviceFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public PowerStripDeviceFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<PowerStripDeviceFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new PowerStripDeviceFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(PowerStripDeviceFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  /**
   * Assigns without checking for null, and it needs the fragment's prefUtils field to be reachable
   * from this package.
   */
  public static void injectPrefUtils(PowerStripDeviceFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
