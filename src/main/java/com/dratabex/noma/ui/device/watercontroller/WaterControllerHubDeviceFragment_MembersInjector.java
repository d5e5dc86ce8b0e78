/*
 * Sets the prefUtils field of WaterControllerHubDeviceFragment from a Dagger provider.
 * injectMembers resolves the provider and passes the value to the static injectPrefUtils, which
 * assigns the field directly, so the field cannot be private.
 */
package com.dratabex.noma.ui.device.watercontroller;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterControllerHubDeviceFragment_MembersInjector implements MembersInjector<WaterControllerHubDeviceFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public WaterControllerHubDeviceFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<WaterControllerHubDeviceFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new WaterControllerHubDeviceFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(WaterControllerHubDeviceFragment instance) {
    // A new provider lookup happens on each injection. Sharing across fragments depends on the
    // provider's scope.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(WaterControllerHubDeviceFragment instance,
      PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
