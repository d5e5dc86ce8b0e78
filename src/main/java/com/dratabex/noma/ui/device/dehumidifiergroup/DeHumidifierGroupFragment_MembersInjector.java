/*
 * Fills the prefUtils field of a DeHumidifierGroupFragment: injectMembers pulls a PrefUtils from
 * the stored provider and passes it to the static injectPrefUtils, which assigns the field
 * directly.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeHumidifierGroupFragment_MembersInjector implements MembersInjector<DeHumidifierGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DeHumidifierGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DeHumidifierGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DeHumidifierGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DeHumidifierGroupFragment instance) {
    // The provider is asked for a value on every injection, so whether fragments share one
    // PrefUtils depends on how that provider is bound.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DeHumidifierGroupFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
