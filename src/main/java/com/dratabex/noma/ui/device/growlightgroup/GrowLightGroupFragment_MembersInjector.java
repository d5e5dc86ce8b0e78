/*
 * Fills the prefUtils field of a GrowLightGroupFragment from a stored provider. Each injectMembers
 * call resolves the provider once and delegates to the static injectPrefUtils, which writes the
 * field directly.
 */
package com.dratabex.noma.ui.device.growlightgroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowLightGroupFragment_MembersInjector implements MembersInjector<GrowLightGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public GrowLightGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<GrowLightGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new GrowLightGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(GrowLightGroupFragment instance) {
    // The provider is resolved on every injection, so reinjecting a fragment may assign a
    // different instance, depending on the provider's scope.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so prefUtils must not be private.
   */
  public static void injectPrefUtils(GrowLightGroupFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
