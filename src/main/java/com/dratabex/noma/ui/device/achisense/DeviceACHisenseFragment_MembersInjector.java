/*
 * Fills the prefUtils field of a DeviceACHisenseFragment. The provider is stored at construction,
 * and injectMembers takes one PrefUtils from it and passes it to the static injectPrefUtils, which
 * writes the field directly.
 */
package com.dratabex.noma.ui.device.achisense;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceACHisenseFragment_MembersInjector implements MembersInjector<DeviceACHisenseFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DeviceACHisenseFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DeviceACHisenseFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DeviceACHisenseFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceACHisenseFragment instance) {
    // The provider is queried on every call, so whether fragments share one PrefUtils depends on
    // how that binding is scoped.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DeviceACHisenseFragment instance, PrefUtils prefUtils) {
    // A plain field write, so prefUtils must be visible from this package, and it holds nothing
    // injected until this method runs.
    instance.prefUtils = prefUtils;
  }
}
