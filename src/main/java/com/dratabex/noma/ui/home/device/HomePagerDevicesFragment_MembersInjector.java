/*
 * Sets the prefUtils field of a HomePagerDevicesFragment from a PrefUtils provider. injectMembers
 * queries the provider each time it runs and delegates the write to the static injectPrefUtils.
 */
package com.dratabex.noma.ui.home.device;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePagerDevicesFragment_MembersInjector implements MembersInjector<HomePagerDevicesFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public HomePagerDevicesFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<HomePagerDevicesFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new HomePagerDevicesFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(HomePagerDevicesFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(HomePagerDevicesFragment instance, PrefUtils prefUtils) {
    // The field is assigned directly, so prefUtils must stay non-private and reachable from this
    // package, or this line stops compiling.
    instance.prefUtils = prefUtils;
  }
}
