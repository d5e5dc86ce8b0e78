/*
 * Builds CreateNewGroupDevicesViewModel instances for Dagger from four repository providers that
 * are held from construction onward. create only wraps the providers and resolves none of them, so
 * no repository is obtained until get runs. Each get call asks every provider for a value, in
 * device-info, group-device, experience and security order. It then passes those values to
 * newInstance, which calls the view model constructor directly.
 */
package com.dratabex.noma.ui.home.device;

import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewGroupDevicesViewModel_Factory implements Factory<CreateNewGroupDevicesViewModel> {
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  public CreateNewGroupDevicesViewModel_Factory(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public CreateNewGroupDevicesViewModel get() {
    // Providers are resolved here on every call and not in the constructor. Whether a repository
    // is shared between view models is therefore decided by its provider, not by this factory. The
    // argument order must match the view model constructor's parameter order.
    return newInstance(deviceInfoRepositoryProvider.get(), groupDeviceRepositoryProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get());
  }

  public static CreateNewGroupDevicesViewModel_Factory create(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new CreateNewGroupDevicesViewModel_Factory(deviceInfoRepositoryProvider, groupDeviceRepositoryProvider, experiencesRepositoryProvider, securityRepositoryProvider);
  }

  /**
   * Builds the view model from repositories that are already resolved, bypassing the providers
   * entirely. Code outside Dagger can use this to construct the view model with hand-picked
   * repositories.
   */
  public static CreateNewGroupDevicesViewModel newInstance(
      DeviceInfoRepository deviceInfoRepository, GroupDeviceRepository groupDeviceRepository,
      ExperienceRepository experiencesRepository, SecurityRepository securityRepository) {
    return new CreateNewGroupDevicesViewModel(deviceInfoRepository, groupDeviceRepository, experiencesRepository, securityRepository);
  }
}
