/*
 * Fills WindowDoorSensorDeviceFragment's prefUtils field. injectMembers takes one PrefUtils from
 * the stored provider per call and passes it to the static injectPrefUtils, which performs the
 * plain field write. create() is the same as calling the constructor.
 */
package com.dratabex.noma.ui.device.windowdoor;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WindowDoorSensorDeviceFragment_MembersInjector implements MembersInjector<WindowDoorSensorDeviceFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public WindowDoorSensorDeviceFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<WindowDoorSensorDeviceFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new WindowDoorSensorDeviceFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(WindowDoorSensorDeviceFragment instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(WindowDoorSensorDeviceFragment instance, PrefUtils prefUtils) {
    // This is a direct field write, so prefUtils must be visible from this package and cannot be
    // private; it does not check for null.
    instance.prefUtils = prefUtils;
  }
}
