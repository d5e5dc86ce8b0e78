/*
 * Builds NameWaterControllerDeviceViewModel instances for Dagger from five providers: the
 * experience, setup-device, device-info and room repositories, plus the Firebase analytics events.
 * The constructor only stores the providers and resolves nothing. get() asks each provider for its
 * value in constructor-argument order and passes the results to newInstance. Nothing is cached
 * here, so each get() call returns a new view model. Whether the repositories behind it are shared
 * depends only on how the providers themselves are scoped.
 */
package com.dratabex.noma.ui.device.watercontroller;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.RoomRepository;
import com.dratabex.core.repository.SetupDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameWaterControllerDeviceViewModel_Factory implements Factory<NameWaterControllerDeviceViewModel> {
  private final Provider<ExperienceRepository> experienceRepositoryProvider;

  private final Provider<SetupDeviceRepository> setupDeviceRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public NameWaterControllerDeviceViewModel_Factory(
      Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.experienceRepositoryProvider = experienceRepositoryProvider;
    this.setupDeviceRepositoryProvider = setupDeviceRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public NameWaterControllerDeviceViewModel get() {
    // Dependencies are resolved here, at call time, not when the factory is built. A provider that
    // throws therefore fails this call, and each call pulls a fresh value from every provider.
    return newInstance(experienceRepositoryProvider.get(), setupDeviceRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), roomRepositoryProvider.get(), analyticEventsProvider.get());
  }

  /**
   * Static counterpart of the constructor for component wiring. It takes the same five providers
   * in the same order and adds no behaviour.
   */
  public static NameWaterControllerDeviceViewModel_Factory create(
      Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new NameWaterControllerDeviceViewModel_Factory(experienceRepositoryProvider, setupDeviceRepositoryProvider, deviceInfoRepositoryProvider, roomRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, skipping the
   * providers. The arguments are forwarded unchanged, in the view model constructor's order:
   * experience, setup-device, device-info, room, analytics.
   */
  public static NameWaterControllerDeviceViewModel newInstance(
      ExperienceRepository experienceRepository, SetupDeviceRepository setupDeviceRepository,
      DeviceInfoRepository deviceInfoRepository, RoomRepository roomRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new NameWaterControllerDeviceViewModel(experienceRepository, setupDeviceRepository, deviceInfoRepository, roomRepository, analyticEvents);
  }
}
