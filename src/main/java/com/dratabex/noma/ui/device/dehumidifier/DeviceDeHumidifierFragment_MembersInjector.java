/*
 * Fills the PrefUtils field of a DeviceDeHumidifierFragment for Dagger. The provider is stored
 * when the injector is built. Each injectMembers call fetches a fresh value from it and assigns
 * that value through the static setter.
 */
package com.dratabex.noma.ui.device.dehumidifier;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceDeHumidifierFragment_MembersInjector implements MembersInjector<DeviceDeHumidifierFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DeviceDeHumidifierFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DeviceDeHumidifierFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DeviceDeHumidifierFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceDeHumidifierFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  // Writes the field directly, so the fragment's prefUtils must stay visible from this package.
  // Being static, it can be called without an injector instance.
  public static void injectPrefUtils(DeviceDeHumidifierFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
