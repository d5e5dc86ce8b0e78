/*
 * Builds ScanForWaterControllerDevicesViewModel instances for Dagger from four providers: the
 * setup-device, water-controller and device-info repositories and the Firebase analytics events.
 * Construction only stores the providers. On every call, get() resolves each one in argument order
 * and forwards the values to newInstance, so each call returns a new view model.
 */
package com.dratabex.noma.ui.device.watercontroller;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.SetupDeviceRepository;
import com.dratabex.core.repository.WaterControllerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanForWaterControllerDevicesViewModel_Factory implements Factory<ScanForWaterControllerDevicesViewModel> {
  private final Provider<SetupDeviceRepository> setupDeviceRepositoryProvider;

  private final Provider<WaterControllerRepository> waterControllerRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public ScanForWaterControllerDevicesViewModel_Factory(
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.setupDeviceRepositoryProvider = setupDeviceRepositoryProvider;
    this.waterControllerRepositoryProvider = waterControllerRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public ScanForWaterControllerDevicesViewModel get() {
    // Resolution is deferred until this point. A failing provider therefore shows up on a get()
    // call, not when the factory is created.
    return newInstance(setupDeviceRepositoryProvider.get(), waterControllerRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), analyticEventsProvider.get());
  }

  /**
   * Static alternative to the constructor for component wiring, with the same four providers in
   * the same order.
   */
  public static ScanForWaterControllerDevicesViewModel_Factory create(
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new ScanForWaterControllerDevicesViewModel_Factory(setupDeviceRepositoryProvider, waterControllerRepositoryProvider, deviceInfoRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the view model constructor with them
   * unchanged. Callers that hold real objects can use it instead of providers.
   */
  public static ScanForWaterControllerDevicesViewModel newInstance(
      SetupDeviceRepository setupDeviceRepository,
      WaterControllerRepository waterControllerRepository,
      DeviceInfoRepository deviceInfoRepository, FirebaseAnalyticEvents analyticEvents) {
    return new ScanForWaterControllerDevicesViewModel(setupDeviceRepository, waterControllerRepository, deviceInfoRepository, analyticEvents);
  }
}
