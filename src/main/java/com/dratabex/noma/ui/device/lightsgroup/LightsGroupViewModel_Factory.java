/*
 * Builds LightsGroupViewModel instances. Six Providers are stored at construction. Every get()
 * asks each of them for a value and passes the values to newInstance, which calls the view model's
 * constructor in the same order. create() is a static wrapper around the constructor, so wiring
 * code can obtain the factory without new. Since get() resolves each Provider anew, sharing of
 * repositories between view models depends entirely on how those Providers are scoped.
 */
package com.dratabex.noma.ui.device.lightsgroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ColorLedDeviceRepository;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightsGroupViewModel_Factory implements Factory<LightsGroupViewModel> {
  private final Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until get() runs.
   */
  public LightsGroupViewModel_Factory(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.colorLedDeviceRepositoryProvider = colorLedDeviceRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public LightsGroupViewModel get() {
    // Resolves all six dependencies afresh on each call, left to right in newInstance's parameter
    // order. A throwing Provider stops construction before any view model exists.
    return newInstance(colorLedDeviceRepositoryProvider.get(), resourceManagerProvider.get(), deviceInfoRepositoryProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static LightsGroupViewModel_Factory create(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new LightsGroupViewModel_Factory(colorLedDeviceRepositoryProvider, resourceManagerProvider, deviceInfoRepositoryProvider, experiencesRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without Providers.
   * It adds no checks, so null arguments reach the constructor unchanged.
   */
  public static LightsGroupViewModel newInstance(
      ColorLedDeviceRepository colorLedDeviceRepository, ResourceManager resourceManager,
      DeviceInfoRepository deviceInfoRepository, ExperienceRepository experiencesRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new LightsGroupViewModel(colorLedDeviceRepository, resourceManager, deviceInfoRepository, experiencesRepository, securityRepository, firebaseAnalyticEvents);
  }
}
