/*
 * Fills the permissionsUtils field of ScanForWaterControllerDeviceFragment from a Dagger provider.
 * injectMembers resolves the provider and hands the value to the static injectPermissionsUtils,
 * which assigns the field directly. Because the field is written from another class, it cannot be
 * private.
 */
package com.dratabex.noma.ui.device.watercontroller;

import com.dratabex.noma.util.PermissionsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanForWaterControllerDeviceFragment_MembersInjector implements MembersInjector<ScanForWaterControllerDeviceFragment> {
  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  public ScanForWaterControllerDeviceFragment_MembersInjector(
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    this.permissionsUtilsProvider = permissionsUtilsProvider;
  }

  public static MembersInjector<ScanForWaterControllerDeviceFragment> create(
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    return new ScanForWaterControllerDeviceFragment_MembersInjector(permissionsUtilsProvider);
  }

  @Override
  public void injectMembers(ScanForWaterControllerDeviceFragment instance) {
    // Calls the provider on every injection. This class keeps no copy between fragment instances,
    // so any sharing comes from the provider's scope.
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
  }

  public static void injectPermissionsUtils(ScanForWaterControllerDeviceFragment instance,
      PermissionsUtils permissionsUtils) {
    instance.permissionsUtils = permissionsUtils;
  }
}
