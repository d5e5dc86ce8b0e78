/*
 * Builds DeleteDeviceViewModel instances from four providers: the device, experience and water
 * controller repositories plus the analytics events object. The constructor and create only store
 * the providers. get resolves each provider when it is called and forwards the results, in
 * constructor order, to newInstance, which invokes the view model's constructor.
 */
package com.dratabex.noma.ui.device.deletedevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.WaterControllerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDeviceViewModel_Factory implements Factory<DeleteDeviceViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<WaterControllerRepository> waterControllerRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public DeleteDeviceViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.waterControllerRepositoryProvider = waterControllerRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public DeleteDeviceViewModel get() {
    // Every call yields a new view model; the providers are queried in the order device,
    // experience, water controller, analytics, matching newInstance's parameters.
    return newInstance(deviceRepositoryProvider.get(), experiencesRepositoryProvider.get(), waterControllerRepositoryProvider.get(), analyticEventsProvider.get());
  }

  /**
   * Static wiring entry point with the same four providers in the same order as the constructor.
   */
  public static DeleteDeviceViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new DeleteDeviceViewModel_Factory(deviceRepositoryProvider, experiencesRepositoryProvider, waterControllerRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies and want no
   * provider lookups.
   */
  public static DeleteDeviceViewModel newInstance(DeviceRepository deviceRepository,
      ExperienceRepository experiencesRepository,
      WaterControllerRepository waterControllerRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new DeleteDeviceViewModel(deviceRepository, experiencesRepository, waterControllerRepository, analyticEvents);
  }
}
