/*
 * Sets the prefUtils field of a TemperatureBulbDeviceFragment. injectMembers takes one PrefUtils
 * from the stored Provider on each call and hands it to the static injectPrefUtils, which writes
 * the field.
 */
package com.dratabex.noma.ui.device.temperaturebulb;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureBulbDeviceFragment_MembersInjector implements MembersInjector<TemperatureBulbDeviceFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public TemperatureBulbDeviceFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<TemperatureBulbDeviceFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new TemperatureBulbDeviceFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(TemperatureBulbDeviceFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(TemperatureBulbDeviceFragment instance, PrefUtils prefUtils) {
    // This assigns the field directly, so prefUtils must remain non-private and visible within
    // this package.
    instance.prefUtils = prefUtils;
  }
}
