/*
 * Fills the prefUtils field of an ACGroupFragment. The stored provider gives one PrefUtils per
 * injectMembers call, and that value is assigned through the static injectPrefUtils setter.
 */
package com.dratabex.noma.ui.device.acgroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ACGroupFragment_MembersInjector implements MembersInjector<ACGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public ACGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<ACGroupFragment> create(Provider<PrefUtils> prefUtilsProvider) {
    return new ACGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(ACGroupFragment instance) {
    // The provider is asked on each injection, so sharing depends on its scope.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  /**
   * Static, so a PrefUtils already in hand can be assigned directly. The field must not be
   * private.
   */
  public static void injectPrefUtils(ACGroupFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
