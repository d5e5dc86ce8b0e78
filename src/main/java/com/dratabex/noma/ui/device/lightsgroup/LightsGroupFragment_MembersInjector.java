/*
 * Fills a LightsGroupFragment's prefUtils field. injectMembers asks the held Provider for a value
 * on every call and passes it to the static injectPrefUtils, which callers can also use directly.
 */
package com.dratabex.noma.ui.device.lightsgroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightsGroupFragment_MembersInjector implements MembersInjector<LightsGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public LightsGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<LightsGroupFragment> create(Provider<PrefUtils> prefUtilsProvider) {
    return new LightsGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(LightsGroupFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(LightsGroupFragment instance, PrefUtils prefUtils) {
    // Direct field write, so prefUtils must remain accessible from this package.
    instance.prefUtils = prefUtils;
  }
}
