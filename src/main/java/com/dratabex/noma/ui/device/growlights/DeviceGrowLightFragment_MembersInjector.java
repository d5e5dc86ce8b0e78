/*
 * Fills the prefUtils field of a DeviceGrowLightFragment. injectMembers asks the held provider for
 * a PrefUtils on each call and hands it to injectPrefUtils, which assigns it straight to the
 * field.
 */
package com.dratabex.noma.ui.device.growlights;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceGrowLightFragment_MembersInjector implements MembersInjector<DeviceGrowLightFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DeviceGrowLightFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DeviceGrowLightFragment> create(Provider<PrefUtils> prefUtilsProvider) {
    return new DeviceGrowLightFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceGrowLightFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DeviceGrowLightFragment instance, PrefUtils prefUtils) {
    // A direct assignment from this class needs the field to be non-private and the class to share
    // its package.
    instance.prefUtils = prefUtils;
  }
}
