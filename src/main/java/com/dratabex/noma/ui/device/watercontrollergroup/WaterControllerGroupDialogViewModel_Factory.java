/*
 * Builds WaterControllerGroupDialogViewModel instances for Dagger from six providers. The
 * constructor and the static create method only store those providers. get() resolves each
 * provider once and forwards the values to newInstance, which calls the view model's constructor.
 * Unlike the WCGroupViewModel factory, this factory takes no GroupRepository.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WaterControllerRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterControllerGroupDialogViewModel_Factory implements Factory<WaterControllerGroupDialogViewModel> {
  /**
   * The fields are held in constructor-parameter order and are read only in get(), never when the
   * factory is built.
   */
  private final Provider<WaterControllerRepository> waterControllerRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Stores the providers without calling them, so no repository or analytics object exists until
   * get() is invoked.
   */
  public WaterControllerGroupDialogViewModel_Factory(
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
  public WaterControllerGroupDialogViewModel get() {
    // Each call resolves all six providers afresh and returns a new view model. Whether the
    // repositories are shared across calls depends on how each provider is scoped, not on this
    // class.
    return newInstance(waterControllerRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Creates a new factory on each call, with no holder or caching, unlike the key factories that
   * return a single instance.
   */
  public static WaterControllerGroupDialogViewModel_Factory create(
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WaterControllerGroupDialogViewModel_Factory(waterControllerRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Receives dependencies that are already resolved. Callers that already hold them, such as
   * get(), skip the providers entirely. The argument order here must match the view model's
   * constructor.
   */
  public static WaterControllerGroupDialogViewModel newInstance(
      WaterControllerRepository waterControllerRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, DeviceInfoRepository deviceInfoRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WaterControllerGroupDialogViewModel(waterControllerRepository, resourceManager, experiencesRepository, deviceInfoRepository, securityRepository, firebaseAnalyticEvents);
  }
}
