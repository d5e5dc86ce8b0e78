/*
 * Fills the PrefUtils field of a ColorLedDeviceFragment for Dagger. The provider is stored at
 * construction. Each injectMembers call then asks it for an instance and writes that instance into
 * the fragment through the static setter.
 */
package com.dratabex.noma.ui.device.colorbulb;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorLedDeviceFragment_MembersInjector implements MembersInjector<ColorLedDeviceFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public ColorLedDeviceFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<ColorLedDeviceFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new ColorLedDeviceFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(ColorLedDeviceFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  // Assigns the field directly, so prefUtils must stay visible from this package. Because the
  // method is static, it can be called with a ready PrefUtils and no injector instance.
  public static void injectPrefUtils(ColorLedDeviceFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
