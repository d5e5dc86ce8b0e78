/*
 * Builds WaterControllerHubSettingsViewModel instances for Dagger from three providers: security
 * repository, water controller repository and analytics events. get() resolves all three and
 * forwards them to newInstance, which calls the constructor. No instance is kept, so every get()
 * returns a fresh view model.
 */
package com.dratabex.noma.ui.device.watercontroller;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WaterControllerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterControllerHubSettingsViewModel_Factory implements Factory<WaterControllerHubSettingsViewModel> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<WaterControllerRepository> waterControllerRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public WaterControllerHubSettingsViewModel_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.waterControllerRepositoryProvider = waterControllerRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public WaterControllerHubSettingsViewModel get() {
    // Providers are resolved left to right in constructor order. An exception from any provider
    // stops construction before the view model is created.
    return newInstance(securityRepositoryProvider.get(), waterControllerRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static WaterControllerHubSettingsViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WaterControllerHubSettingsViewModel_Factory(securityRepositoryProvider, waterControllerRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, bypassing
   * the providers.
   */
  public static WaterControllerHubSettingsViewModel newInstance(
      SecurityRepository securityRepository, WaterControllerRepository waterControllerRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WaterControllerHubSettingsViewModel(securityRepository, waterControllerRepository, firebaseAnalyticEvents);
  }
}
