/*
 * Fills the prefUtils field of an AirPurifierGroupFragment. The provider is stored at
 * construction, and injectMembers takes one PrefUtils from it and passes it to the static
 * injectPrefUtils, which writes the field directly.
 */
package com.dratabex.noma.ui.device.airpurifiergroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirPurifierGroupFragment_MembersInjector implements MembersInjector<AirPurifierGroupFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public AirPurifierGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<AirPurifierGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new AirPurifierGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(AirPurifierGroupFragment instance) {
    // The provider is queried for every injected fragment, so sharing of PrefUtils between
    // fragments depends on how that binding is scoped.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(AirPurifierGroupFragment instance, PrefUtils prefUtils) {
    // A direct write, so prefUtils must be visible from this package, and it is not filled until
    // this method has run.
    instance.prefUtils = prefUtils;
  }
}
