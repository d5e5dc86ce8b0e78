/*
 * Builds WCGroupViewModel instances for Dagger. The constructor only stores seven providers. get()
 * pulls one value from each provider and passes them to newInstance, which calls the view model's
 * constructor. The static create method wraps the providers in the same way without resolving
 * them, so nothing is fetched until get() runs. newInstance can also be called directly with
 * dependencies that are already resolved, without going through the providers.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GroupRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WaterControllerRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WCGroupViewModel_Factory implements Factory<WCGroupViewModel> {
  /**
   * Each provider is resolved only inside get(). The fields are listed in the same order as the
   * view model's constructor parameters, from the water controller repository through to the
   * analytics events.
   */
  private final Provider<WaterControllerRepository> waterControllerRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Only stores the providers and fetches no dependency, so building the factory never constructs
   * a repository.
   */
  public WCGroupViewModel_Factory(Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.waterControllerRepositoryProvider = waterControllerRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public WCGroupViewModel get() {
    // Each call asks every provider once, in field order, and returns a new view model. The
    // factory itself caches no instance.
    return newInstance(waterControllerRepositoryProvider.get(), groupRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Has the same effect as the constructor: it wraps the seven providers and returns a new factory
   * without resolving any of them.
   */
  public static WCGroupViewModel_Factory create(
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WCGroupViewModel_Factory(waterControllerRepositoryProvider, groupRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * The one place where the view model constructor is called. get() goes through this method, so a
   * change to the constructor signature has to be mirrored here and in the arguments that get()
   * passes.
   */
  public static WCGroupViewModel newInstance(WaterControllerRepository waterControllerRepository,
      GroupRepository groupRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, DeviceInfoRepository deviceInfoRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WCGroupViewModel(waterControllerRepository, groupRepository, resourceManager, experiencesRepository, deviceInfoRepository, securityRepository, firebaseAnalyticEvents);
  }
}
