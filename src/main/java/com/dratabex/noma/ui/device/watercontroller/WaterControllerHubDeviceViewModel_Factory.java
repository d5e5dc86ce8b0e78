/*
 * Builds WaterControllerHubDeviceViewModel instances for Dagger from six dependency providers.
 * Each get() call draws one value from every provider and passes them to newInstance, which calls
 * the view model constructor directly. create() is the static way to wire the providers in.
 * newInstance() serves callers that already hold the six dependencies. Nothing is cached here, so
 * each get() returns a new view model; whether the repositories inside it are shared depends on
 * the providers supplied.
 */
package com.dratabex.noma.ui.device.watercontroller;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WaterControllerRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterControllerHubDeviceViewModel_Factory implements Factory<WaterControllerHubDeviceViewModel> {
  /**
   * The factory stores providers rather than resolved values, so every dependency is looked up
   * again on each get() instead of once when the factory is built.
   */
  private final Provider<WaterControllerRepository> waterControllerRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * The providers are stored in the same order that get() later reads them, matching the view
   * model constructor's parameter order.
   */
  public WaterControllerHubDeviceViewModel_Factory(
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.waterControllerRepositoryProvider = waterControllerRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public WaterControllerHubDeviceViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If any provider throws, the exception escapes before a view model exists, and providers
    // already called are not undone.
    return newInstance(waterControllerRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the static form lets callers obtain the factory without
   * naming the constructor.
   */
  public static WaterControllerHubDeviceViewModel_Factory create(
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WaterControllerHubDeviceViewModel_Factory(waterControllerRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Performs no null checks of its own; any validation of the six arguments is left to the view
   * model constructor.
   */
  public static WaterControllerHubDeviceViewModel newInstance(
      WaterControllerRepository waterControllerRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, DeviceInfoRepository deviceInfoRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WaterControllerHubDeviceViewModel(waterControllerRepository, resourceManager, experiencesRepository, deviceInfoRepository, securityRepository, firebaseAnalyticEvents);
  }
}
