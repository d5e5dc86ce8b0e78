/*
 * Sets the prefUtils field of a CeilingFanMainGroupFragment from a PrefUtils provider. The
 * constructor or create keeps the provider, and each injectMembers call fetches a value from it
 * and hands that value to injectPrefUtils.
 */
package com.dratabex.noma.ui.device.ceilingfangroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CeilingFanMainGroupFragment_MembersInjector implements MembersInjector<CeilingFanMainGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public CeilingFanMainGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<CeilingFanMainGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new CeilingFanMainGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(CeilingFanMainGroupFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  /**
   * Writes the field directly, so prefUtils in the fragment must not be private.
   */
  public static void injectPrefUtils(CeilingFanMainGroupFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
