/*
 * Fills the prefUtils field of a DeviceAirPurifierFragment. The provider is kept from
 * construction, and injectMembers takes one PrefUtils from it and hands it to the static
 * injectPrefUtils, which assigns the field directly.
 */
package com.dratabex.noma.ui.device.airpurifier;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceAirPurifierFragment_MembersInjector implements MembersInjector<DeviceAirPurifierFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DeviceAirPurifierFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DeviceAirPurifierFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DeviceAirPurifierFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceAirPurifierFragment instance) {
    // A new get on the provider happens for each injection, so whether instances are shared
    // depends on the PrefUtils binding's scope.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DeviceAirPurifierFragment instance, PrefUtils prefUtils) {
    // A direct field assignment, so prefUtils must be reachable from this package, and it stays
    // unfilled until this runs.
    instance.prefUtils = prefUtils;
  }
}
