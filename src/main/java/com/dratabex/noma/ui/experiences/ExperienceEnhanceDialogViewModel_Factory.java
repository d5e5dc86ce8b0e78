/*
 * Builds ExperienceEnhanceDialogViewModel objects from four providers: resources, experiences,
 * device info and security. The providers are stored at construction. get() resolves each of them
 * and passes the results to newInstance, which calls the view model's constructor. create() is a
 * static route to the same constructor of this factory.
 */
package com.dratabex.noma.ui.experiences;

import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each of the four fields holds a Provider, not a value, so nothing is resolved until get() runs.
 */
public final class ExperienceEnhanceDialogViewModel_Factory implements Factory<ExperienceEnhanceDialogViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  public ExperienceEnhanceDialogViewModel_Factory(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public ExperienceEnhanceDialogViewModel get() {
    // Calls the four providers left to right in constructor order. A new view model is built on
    // every call, because newInstance always uses new.
    return newInstance(resourceManagerProvider.get(), experiencesRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get());
  }

  public static ExperienceEnhanceDialogViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    // Equivalent to the public constructor. It lets a component build the factory without naming
    // the constructor.
    return new ExperienceEnhanceDialogViewModel_Factory(resourceManagerProvider, experiencesRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider);
  }

  public static ExperienceEnhanceDialogViewModel newInstance(ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, DeviceInfoRepository deviceInfoRepository,
      SecurityRepository securityRepository) {
    // Arguments go straight to the view model constructor in this order. All four types differ, so
    // a swapped argument would not compile.
    return new ExperienceEnhanceDialogViewModel(resourceManager, experiencesRepository, deviceInfoRepository, securityRepository);
  }
}
