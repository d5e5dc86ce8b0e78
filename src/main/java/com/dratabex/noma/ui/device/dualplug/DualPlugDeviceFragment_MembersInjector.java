/*
 * Sets the prefUtils field of a DualPlugDeviceFragment from a PrefUtils provider: injectMembers
 * fetches a value and passes it to the static setter.
 */
package com.dratabex.noma.ui.device.dualplug;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DualPlugDeviceFragment_MembersInjector implements MembersInjector<DualPlugDeviceFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DualPlugDeviceFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DualPlugDeviceFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DualPlugDeviceFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DualPlugDeviceFragment instance) {
    // The provider is queried on every injection, so the fragment gets whatever instance it
    // returns at that moment.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DualPlugDeviceFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
