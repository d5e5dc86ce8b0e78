/*
 * Fills the prefUtils field of a HomeDevicesFragment from a PrefUtils provider. On every call,
 * injectMembers asks the provider for a value and passes it to the static injectPrefUtils, which
 * writes the field directly.
 */
package com.dratabex.noma.ui.home.device;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDevicesFragment_MembersInjector implements MembersInjector<HomeDevicesFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public HomeDevicesFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<HomeDevicesFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new HomeDevicesFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(HomeDevicesFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(HomeDevicesFragment instance, PrefUtils prefUtils) {
    // This direct assignment needs prefUtils to be non-private and visible within this package.
    instance.prefUtils = prefUtils;
  }
}
