/*
 * Injects the prefUtils field of WaterControllerDeviceConfirmationFragment. injectMembers pulls a
 * PrefUtils from the stored provider and passes it to the static injectPrefUtils, which writes the
 * field directly. That field therefore must be reachable from this class, not private.
 */
package com.dratabex.noma.ui.device.watercontroller;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterControllerDeviceConfirmationFragment_MembersInjector implements MembersInjector<WaterControllerDeviceConfirmationFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public WaterControllerDeviceConfirmationFragment_MembersInjector(
      Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<WaterControllerDeviceConfirmationFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new WaterControllerDeviceConfirmationFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(WaterControllerDeviceConfirmationFragment instance) {
    // The provider is consulted on every injection. This class caches nothing, so the provider's
    // scope decides whether fragments share one PrefUtils.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(WaterControllerDeviceConfirmationFragment instance,
      PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
