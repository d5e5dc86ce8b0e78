/*
 * Builds AirPurifierGroupViewModel instances for Dagger. Three providers are saved at
 * construction, and each get draws one value from each and passes them to newInstance in the view
 * model's constructor order. newInstance builds the view model from dependencies that are already
 * resolved.
 */
package com.dratabex.noma.ui.device.airpurifiergroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.AirPurifierRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirPurifierGroupViewModel_Factory implements Factory<AirPurifierGroupViewModel> {
  // Keeping providers instead of values means dependencies are resolved on each get, not when the
  // factory is created.
  private final Provider<AirPurifierRepository> airPurifierRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public AirPurifierGroupViewModel_Factory(
      Provider<AirPurifierRepository> airPurifierRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.airPurifierRepositoryProvider = airPurifierRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public AirPurifierGroupViewModel get() {
    // Providers run in order: repository, resource manager, analytics. An exception from one skips
    // the rest.
    return newInstance(airPurifierRepositoryProvider.get(), resourceManagerProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static AirPurifierGroupViewModel_Factory create(
      Provider<AirPurifierRepository> airPurifierRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new AirPurifierGroupViewModel_Factory(airPurifierRepositoryProvider, resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  public static AirPurifierGroupViewModel newInstance(
      AirPurifierRepository airPurifierRepository, ResourceManager resourceManager,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // No caching happens, so every call constructs a fresh view model.
    return new AirPurifierGroupViewModel(airPurifierRepository, resourceManager, firebaseAnalyticEvents);
  }
}
