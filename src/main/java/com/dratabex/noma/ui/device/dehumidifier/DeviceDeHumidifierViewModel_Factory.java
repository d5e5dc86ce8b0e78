/*
 * Builds DeviceDeHumidifierViewModel instances for Dagger from five providers: the dehumidifier,
 * experience, security and device-info repositories, plus analytics events. get() resolves each
 * provider in constructor order and passes the values to newInstance. create() mirrors the
 * constructor. The providers are queried on every get(), so sharing depends on their scoping.
 */
package com.dratabex.noma.ui.device.dehumidifier;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeHumidifierRepository;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceDeHumidifierViewModel_Factory implements Factory<DeviceDeHumidifierViewModel> {
  // The providers stay unresolved until get() runs, so creating the factory triggers no dependency
  // construction.
  private final Provider<DeHumidifierRepository> dehumidifierRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DeviceDeHumidifierViewModel_Factory(
      Provider<DeHumidifierRepository> dehumidifierRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.dehumidifierRepositoryProvider = dehumidifierRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  // Returns a new view model on each call and does no caching here.
  @Override
  public DeviceDeHumidifierViewModel get() {
    // The argument order must match the DeviceDeHumidifierViewModel constructor. Evaluation is
    // left to right, so a provider that throws stops the call before the providers after it are
    // read.
    return newInstance(dehumidifierRepositoryProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  // Equivalent to the constructor and returns a new factory on every call.
  public static DeviceDeHumidifierViewModel_Factory create(
      Provider<DeHumidifierRepository> dehumidifierRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DeviceDeHumidifierViewModel_Factory(dehumidifierRepositoryProvider, experiencesRepositoryProvider, securityRepositoryProvider, deviceInfoRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  // Builds the view model from values the caller already holds. get() also passes through it, so a
  // constructor change must be reflected here.
  public static DeviceDeHumidifierViewModel newInstance(
      DeHumidifierRepository dehumidifierRepository, ExperienceRepository experiencesRepository,
      SecurityRepository securityRepository, DeviceInfoRepository deviceInfoRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DeviceDeHumidifierViewModel(dehumidifierRepository, experiencesRepository, securityRepository, deviceInfoRepository, firebaseAnalyticEvents);
  }
}
