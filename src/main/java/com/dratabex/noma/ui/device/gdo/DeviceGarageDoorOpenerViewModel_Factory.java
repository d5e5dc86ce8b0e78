/*
 * Builds DeviceGarageDoorOpenerViewModel instances from five providers: the garage door opener,
 * experience, device info and security repositories, plus the analytics events object. The
 * constructor only stores the providers. get resolves all five and passes the results to
 * newInstance, which calls the view model constructor with the arguments in that same order. Every
 * get call asks each provider again and returns a new view model. Whether the underlying
 * dependencies are shared between those view models depends on how each provider is scoped.
 */
package com.dratabex.noma.ui.device.gdo;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GarageDoorOpenerRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceGarageDoorOpenerViewModel_Factory implements Factory<DeviceGarageDoorOpenerViewModel> {
  /**
   * Providers are stored instead of resolved values so that nothing is created until get runs.
   */
  private final Provider<GarageDoorOpenerRepository> gdoRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DeviceGarageDoorOpenerViewModel_Factory(
      Provider<GarageDoorOpenerRepository> gdoRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.gdoRepositoryProvider = gdoRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DeviceGarageDoorOpenerViewModel get() {
    // Resolves the providers in declaration order. Adding a constructor parameter to the view
    // model means adding a field, a constructor argument and an argument here and in create and
    // newInstance.
    return newInstance(gdoRepositoryProvider.get(), experiencesRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static creator that returns a new factory on every call. It does not cache a shared instance.
   */
  public static DeviceGarageDoorOpenerViewModel_Factory create(
      Provider<GarageDoorOpenerRepository> gdoRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DeviceGarageDoorOpenerViewModel_Factory(gdoRepositoryProvider, experiencesRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, bypassing the providers.
   */
  public static DeviceGarageDoorOpenerViewModel newInstance(
      GarageDoorOpenerRepository gdoRepository, ExperienceRepository experiencesRepository,
      DeviceInfoRepository deviceInfoRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DeviceGarageDoorOpenerViewModel(gdoRepository, experiencesRepository, deviceInfoRepository, securityRepository, firebaseAnalyticEvents);
  }
}
