/*
 * Sets the prefUtils field of a CeilingFanLightGroupFragment from a PrefUtils provider. The
 * constructor or create keeps the provider, and each injectMembers call fetches a value from it
 * and passes that value to injectPrefUtils.
 */
package com.dratabex.noma.ui.device.ceilingfanlightgroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CeilingFanLightGroupFragment_MembersInjector implements MembersInjector<CeilingFanLightGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public CeilingFanLightGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<CeilingFanLightGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new CeilingFanLightGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(CeilingFanLightGroupFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so prefUtils in the fragment must not be private.
   */
  public static void injectPrefUtils(CeilingFanLightGroupFragment instance,
      PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
