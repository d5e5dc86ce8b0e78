/*
 * Fills the prefUtils field of a DeviceHumidifierFragment. injectMembers asks the held provider
 * for a PrefUtils on each call and hands it to injectPrefUtils, which assigns it straight to the
 * field.
 */
package com.dratabex.noma.ui.device.humidifier;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHumidifierFragment_MembersInjector implements MembersInjector<DeviceHumidifierFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DeviceHumidifierFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DeviceHumidifierFragment> create(Provider<PrefUtils> prefUtilsProvider) {
    return new DeviceHumidifierFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceHumidifierFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DeviceHumidifierFragment instance, PrefUtils prefUtils) {
    // A direct assignment from this class needs the field to be non-private and the class to share
    // its package.
    instance.prefUtils = prefUtils;
  }
}
