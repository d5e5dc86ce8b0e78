/*
 * Fills the fragment's prefUtils field from a Provider. injectMembers takes one PrefUtils from the
 * provider on each call and passes it to the static injectPrefUtils, which only writes the field.
 */
package com.dratabex.noma.ui.device.waterleaksensorgroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterLeakSensorGroupFragment_MembersInjector implements MembersInjector<WaterLeakSensorGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public WaterLeakSensorGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<WaterLeakSensorGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new WaterLeakSensorGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(WaterLeakSensorGroupFragment instance) {
    // get() runs on every injection, so whether fragments share one PrefUtils depends on the
    // provider's scope.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(WaterLeakSensorGroupFragment instance, PrefUtils prefUtils) {
    // This is a direct field write, so prefUtils must be visible from this package and cannot be
    // private.
    instance.prefUtils = prefUtils;
  }
}
