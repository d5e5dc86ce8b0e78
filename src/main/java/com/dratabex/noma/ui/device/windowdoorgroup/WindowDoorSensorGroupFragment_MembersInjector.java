/*
 * Fills the prefUtils field of a WindowDoorSensorGroupFragment. The PrefUtils provider is stored
 * when the injector is built. Each injectMembers call asks the provider for a value and passes it
 * to the static setter.
 */
package com.dratabex.noma.ui.device.windowdoorgroup;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WindowDoorSensorGroupFragment_MembersInjector implements MembersInjector<WindowDoorSensorGroupFragment> {
  /**
   * Read once per injectMembers call, so each fragment gets whatever instance the provider yields
   * at that moment.
   */
  private final Provider<PrefUtils> prefUtilsProvider;

  public WindowDoorSensorGroupFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<WindowDoorSensorGroupFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new WindowDoorSensorGroupFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(WindowDoorSensorGroupFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(WindowDoorSensorGroupFragment instance, PrefUtils prefUtils) {
    // Assigns the field directly, so prefUtils must stay visible to this package.
    instance.prefUtils = prefUtils;
  }
}
