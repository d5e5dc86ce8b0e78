/*
 * Fills the prefUtils field of a DimmerGroupFragment: injectMembers takes a PrefUtils from the
 * stored provider and the static injectPrefUtils assigns it to the field.
 */
package com.dratabex.noma.ui.device.dimmergroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimmerGroupFragment_MembersInjector implements MembersInjector<DimmerGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DimmerGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DimmerGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DimmerGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DimmerGroupFragment instance) {
    // The provider is consulted on every injection, so sharing of PrefUtils across fragments
    // depends on its binding.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DimmerGroupFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
