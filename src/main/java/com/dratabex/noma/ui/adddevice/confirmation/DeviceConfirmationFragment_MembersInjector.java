/*
 * Fills a DeviceConfirmationFragment's injectable fields. injectMembers takes a PrefUtils from the
 * provider on each call and passes it to injectPrefUtils, which writes it into the fragment's
 * prefUtils field.
 */
package com.dratabex.noma.ui.adddevice.confirmation;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConfirmationFragment_MembersInjector implements MembersInjector<DeviceConfirmationFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DeviceConfirmationFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DeviceConfirmationFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DeviceConfirmationFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceConfirmationFragment instance) {
    // The provider is asked on every injection, so whether fragments share one PrefUtils depends
    // on that binding's scope.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DeviceConfirmationFragment instance, PrefUtils prefUtils) {
    // This is a direct field write, so prefUtils must be visible to this package.
    instance.prefUtils = prefUtils;
  }
}
