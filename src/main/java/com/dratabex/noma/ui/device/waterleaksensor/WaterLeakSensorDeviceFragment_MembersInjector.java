/*
 * Fills a WaterLeakSensorDeviceFragment's prefUtils field from a PrefUtils provider. injectMembers
 * reads the provider on each call and hands the value to the static injectPrefUtils.
 */
package com.dratabex.noma.ui.device.waterleaksensor;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterLeakSensorDeviceFragment_MembersInjector implements MembersInjector<WaterLeakSensorDeviceFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public WaterLeakSensorDeviceFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<WaterLeakSensorDeviceFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new WaterLeakSensorDeviceFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(WaterLeakSensorDeviceFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so prefUtils in the fragment must stay non-private; the static
   * form lets a caller inject a PrefUtils it already holds.
   */
  public static void injectPrefUtils(WaterLeakSensorDeviceFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
