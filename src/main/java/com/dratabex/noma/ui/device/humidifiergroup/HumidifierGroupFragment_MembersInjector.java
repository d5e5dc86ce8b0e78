/*
 * Sets a HumidifierGroupFragment's prefUtils field from a held Provider. Each injectMembers call
 * asks the Provider for a value and passes it to the static injectPrefUtils setter, which can also
 * be called directly with a ready value.
 */
package com.dratabex.noma.ui.device.humidifiergroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HumidifierGroupFragment_MembersInjector implements MembersInjector<HumidifierGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public HumidifierGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<HumidifierGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new HumidifierGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(HumidifierGroupFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(HumidifierGroupFragment instance, PrefUtils prefUtils) {
    // Writes the field directly, so prefUtils has to stay visible to this class in the same
    // package.
    instance.prefUtils = prefUtils;
  }
}
