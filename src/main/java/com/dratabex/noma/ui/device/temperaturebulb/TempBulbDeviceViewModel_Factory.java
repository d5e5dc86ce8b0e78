/*
 * Builds TempBulbDeviceViewModel instances for Dagger. The factory holds five Providers, and each
 * get() call reads one value from each provider and passes them to newInstance, which calls the
 * view model constructor. create() wraps given providers in a new factory. newInstance can also be
 * used directly with already built dependencies, skipping the providers entirely.
 */
package com.dratabex.noma.ui.device.temperaturebulb;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.TempBulbDeviceRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempBulbDeviceViewModel_Factory implements Factory<TempBulbDeviceViewModel> {
  /**
   * The providers are stored as given and read only inside get(), so no dependency is built when
   * the factory itself is created.
   */
  private final Provider<TempBulbDeviceRepository> tempBulbDeviceRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public TempBulbDeviceViewModel_Factory(
      Provider<TempBulbDeviceRepository> tempBulbDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.tempBulbDeviceRepositoryProvider = tempBulbDeviceRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public TempBulbDeviceViewModel get() {
    // Each call builds a new view model and keeps no reference to it. The provider order must
    // match newInstance's parameters: bulb repository, experience repository, resource manager,
    // security repository, analytics events. Reordering two of them could still compile and then
    // pass the wrong dependency.
    return newInstance(tempBulbDeviceRepositoryProvider.get(), experiencesRepositoryProvider.get(), resourceManagerProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static TempBulbDeviceViewModel_Factory create(
      Provider<TempBulbDeviceRepository> tempBulbDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new TempBulbDeviceViewModel_Factory(tempBulbDeviceRepositoryProvider, experiencesRepositoryProvider, resourceManagerProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * The parameter order here differs from SinglePlugDeviceViewModel_Factory, where analytics comes
   * second. It mirrors the TempBulbDeviceViewModel constructor.
   */
  public static TempBulbDeviceViewModel newInstance(
      TempBulbDeviceRepository tempBulbDeviceRepository, ExperienceRepository experiencesRepository,
      ResourceManager resourceManager, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new TempBulbDeviceViewModel(tempBulbDeviceRepository, experiencesRepository, resourceManager, securityRepository, firebaseAnalyticEvents);
  }
}
