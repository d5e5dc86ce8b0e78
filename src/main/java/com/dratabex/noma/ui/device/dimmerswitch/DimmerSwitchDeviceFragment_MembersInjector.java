/*
 * Sets the prefUtils field of a DimmerSwitchDeviceFragment from a PrefUtils provider:
 * injectMembers fetches a value and passes it to the static setter.
 */
package com.dratabex.noma.ui.device.dimmerswitch;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimmerSwitchDeviceFragment_MembersInjector implements MembersInjector<DimmerSwitchDeviceFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DimmerSwitchDeviceFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DimmerSwitchDeviceFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DimmerSwitchDeviceFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DimmerSwitchDeviceFragment instance) {
    // The provider is called on each injection, so the fragment gets whatever instance the
    // provider returns at that moment.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DimmerSwitchDeviceFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
