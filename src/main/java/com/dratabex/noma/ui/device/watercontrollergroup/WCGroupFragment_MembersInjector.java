/*
 * Fills the prefUtils field of a WCGroupFragment. injectMembers takes one PrefUtils from the
 * stored provider and passes it to the static injectPrefUtils, which assigns the field.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WCGroupFragment_MembersInjector implements MembersInjector<WCGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public WCGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<WCGroupFragment> create(Provider<PrefUtils> prefUtilsProvider) {
    return new WCGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(WCGroupFragment instance) {
    // Calls get() once per injection, so whether fragments share one PrefUtils depends on how the
    // provider is scoped.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(WCGroupFragment instance, PrefUtils prefUtils) {
    // This is a plain field write, so prefUtils must stay visible to this package.
    instance.prefUtils = prefUtils;
  }
}
