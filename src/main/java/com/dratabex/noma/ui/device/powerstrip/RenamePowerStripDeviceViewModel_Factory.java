/*
 * Produces RenamePowerStripDeviceViewModel instances from three Providers: the power strip
 * repository, resource manager and analytics events. The constructor and create only store them.
 * Each get() resolves all three in constructor order and hands them to newInstance, and no result
 * is cached between calls.
 */
package com.dratabex.noma.ui.device.powerstrip;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.PowerStripDeviceRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenamePowerStripDeviceViewModel_Factory implements Factory<RenamePowerStripDeviceViewModel> {
  /**
   * Providers are kept so that nothing is resolved until get() is called.
   */
  private final Provider<PowerStripDeviceRepository> powerStripDeviceRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public RenamePowerStripDeviceViewModel_Factory(
      Provider<PowerStripDeviceRepository> powerStripDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.powerStripDeviceRepositoryProvider = powerStripDeviceRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public RenamePowerStripDeviceViewModel get() {
    // Each call builds a new view model. If a Provider throws, the later Providers in the argument
    // list are not asked.
    return newInstance(powerStripDeviceRepositoryProvider.get(), resourceManagerProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static RenamePowerStripDeviceViewModel_Factory create(
      Provider<PowerStripDeviceRepository> powerStripDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new RenamePowerStripDeviceViewModel_Factory(powerStripDeviceRepositoryProvider, resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, passing them through unchanged.
   */
  public static RenamePowerStripDeviceViewModel newInstance(
      PowerStripDeviceRepository powerStripDeviceRepository, ResourceManager resourceManager,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new RenamePowerStripDeviceViewModel(powerStripDeviceRepository, resourceManager, firebaseAnalyticEvents);
  }
}
