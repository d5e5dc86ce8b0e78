/*
 * Fills the permissionsUtils field of a ScanNearbyDevicesFragment from a Dagger Provider.
 * injectMembers asks the provider for a value on each call and hands it to the static setter,
 * which can also be called directly with a ready value.
 */
package com.dratabex.noma.ui.adddevice.scannearbydevices;

import com.dratabex.noma.util.PermissionsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanNearbyDevicesFragment_MembersInjector implements MembersInjector<ScanNearbyDevicesFragment> {
  /**
   * This provider is queried once per injectMembers call, so whether fragments share one
   * PermissionsUtils depends on how that type is bound.
   */
  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  public ScanNearbyDevicesFragment_MembersInjector(
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    this.permissionsUtilsProvider = permissionsUtilsProvider;
  }

  public static MembersInjector<ScanNearbyDevicesFragment> create(
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    return new ScanNearbyDevicesFragment_MembersInjector(permissionsUtilsProvider);
  }

  @Override
  public void injectMembers(ScanNearbyDevicesFragment instance) {
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
  }

  public static void injectPermissionsUtils(ScanNearbyDevicesFragment instance,
      PermissionsUtils permissionsUtils) {
    // Writes the field directly with no null check, so the field must be visible from this
    // package.
    instance.permissionsUtils = permissionsUtils;
  }
}
