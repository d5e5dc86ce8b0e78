/*
 * Fills the prefUtils field of DeviceCeilingFanLightFragment. injectMembers takes one value from
 * the stored provider and assigns it through the static injectPrefUtils.
 */
package com.dratabex.noma.ui.device.ceilingfan;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceCeilingFanLightFragment_MembersInjector implements MembersInjector<DeviceCeilingFanLightFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DeviceCeilingFanLightFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DeviceCeilingFanLightFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DeviceCeilingFanLightFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceCeilingFanLightFragment instance) {
    // The provider is queried on every injection, so each fragment instance gets whatever
    // PrefUtils the binding supplies at that moment.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DeviceCeilingFanLightFragment instance, PrefUtils prefUtils) {
    // Writes the field directly, so prefUtils must not be private in the fragment, and it stays
    // unset until injection runs.
    instance.prefUtils = prefUtils;
  }
}
