/*
 * Builds WaterControllerDialogViewModel instances for Dagger from six providers: the
 * water-controller, experience, device-info and security repositories, a ResourceManager, and the
 * Firebase analytics events. The constructor only stores them. get() resolves each provider once
 * per call, in the order the view model constructor expects, and passes the values to newInstance.
 * No instance is cached, so each get() call yields a new view model.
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

public final class WaterControllerDialogViewModel_Factory implements Factory<WaterControllerDialogViewModel> {
  private final Provider<WaterControllerRepository> waterControllerRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The field is named experiencesRepositoryProvider but typed ExperienceRepository. It feeds the
   * third constructor argument.
   */
  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public WaterControllerDialogViewModel_Factory(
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
  public WaterControllerDialogViewModel get() {
    // All six values are resolved left to right at this moment, so a provider that throws fails
    // this call. Because all six parameter types differ, putting them in the wrong order would
    // fail to compile instead of mixing up dependencies.
    return newInstance(waterControllerRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static counterpart of the constructor for component wiring, taking the same six providers in
   * the same order.
   */
  public static WaterControllerDialogViewModel_Factory create(
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WaterControllerDialogViewModel_Factory(waterControllerRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, forwarding them unchanged
   * to its constructor. This lets callers skip providers entirely.
   */
  public static WaterControllerDialogViewModel newInstance(
      WaterControllerRepository waterControllerRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, DeviceInfoRepository deviceInfoRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WaterControllerDialogViewModel(waterControllerRepository, resourceManager, experiencesRepository, deviceInfoRepository, securityRepository, firebaseAnalyticEvents);
  }
}
