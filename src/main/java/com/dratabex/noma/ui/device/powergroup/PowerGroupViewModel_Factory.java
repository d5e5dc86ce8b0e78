/*
 * Builds PowerGroupViewModel instances from five dependency Providers. The constructor and create
 * only store the Providers. Each get() call pulls one object from every Provider, in
 * constructor-argument order, and passes them to newInstance, which calls the PowerGroupViewModel
 * constructor. This class caches nothing, so whether repeated get() calls share dependencies
 * depends only on what each Provider returns.
 */
package com.dratabex.noma.ui.device.powergroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.PowerStripDeviceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerGroupViewModel_Factory implements Factory<PowerGroupViewModel> {
  /**
   * Providers are held instead of resolved objects, so no dependency is asked for until get()
   * runs.
   */
  private final Provider<PowerStripDeviceRepository> powerStripDeviceRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public PowerGroupViewModel_Factory(
      Provider<PowerStripDeviceRepository> powerStripDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.powerStripDeviceRepositoryProvider = powerStripDeviceRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public PowerGroupViewModel get() {
    // Each call returns a new PowerGroupViewModel. The five get() calls run left to right, so if
    // an earlier Provider throws, the later ones are never asked.
    return newInstance(powerStripDeviceRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order. All five parameter types
   * differ, so passing Providers in the wrong order fails to compile.
   */
  public static PowerGroupViewModel_Factory create(
      Provider<PowerStripDeviceRepository> powerStripDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new PowerGroupViewModel_Factory(powerStripDeviceRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without Providers.
   * The arguments go straight to the constructor unchanged.
   */
  public static PowerGroupViewModel newInstance(
      PowerStripDeviceRepository powerStripDeviceRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new PowerGroupViewModel(powerStripDeviceRepository, resourceManager, experiencesRepository, securityRepository, firebaseAnalyticEvents);
  }
}
