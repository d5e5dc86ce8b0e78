/*
 * Builds HomeDevicesViewModel instances for Dagger from five repository providers that are stored
 * when the factory is constructed. create wraps the providers without resolving any of them. On
 * every get call, the factory asks the room, group-device, experience, device and security
 * providers for values, in that order. It then hands them to newInstance, which invokes the view
 * model constructor. A repository's lifetime therefore depends on its provider's scope, not on
 * this class.
 */
package com.dratabex.noma.ui.home.device;

import com.dratabex.core.repository.DeviceRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.RoomRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDevicesViewModel_Factory implements Factory<HomeDevicesViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  public HomeDevicesViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public HomeDevicesViewModel get() {
    // Each provider is queried anew on every call. Reordering these arguments would break the
    // positional match with newInstance and with the view model constructor, and same-typed
    // repositories could silently end up in the wrong place.
    return newInstance(roomRepositoryProvider.get(), groupDeviceRepositoryProvider.get(), experiencesRepositoryProvider.get(), deviceRepositoryProvider.get(), securityRepositoryProvider.get());
  }

  public static HomeDevicesViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new HomeDevicesViewModel_Factory(roomRepositoryProvider, groupDeviceRepositoryProvider, experiencesRepositoryProvider, deviceRepositoryProvider, securityRepositoryProvider);
  }

  /**
   * Constructs the view model straight from resolved repositories, with no provider involved. Code
   * outside Dagger can call this to build the view model with hand-picked repositories.
   */
  public static HomeDevicesViewModel newInstance(RoomRepository roomRepository,
      GroupDeviceRepository groupDeviceRepository, ExperienceRepository experiencesRepository,
      DeviceRepository deviceRepository, SecurityRepository securityRepository) {
    return new HomeDevicesViewModel(roomRepository, groupDeviceRepository, experiencesRepository, deviceRepository, securityRepository);
  }
}
