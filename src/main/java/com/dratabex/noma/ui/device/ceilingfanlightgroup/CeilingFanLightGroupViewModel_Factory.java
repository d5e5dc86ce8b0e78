/*
 * Builds CeilingFanLightGroupViewModel instances from seven dependency providers. The constructor
 * or create only stores the providers. Each get call pulls one value from every provider and hands
 * them to newInstance, which invokes the ViewModel constructor. newInstance can also be called
 * directly with ready values, bypassing the providers.
 */
package com.dratabex.noma.ui.device.ceilingfanlightgroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.CeilingFanRepository;
import com.dratabex.core.repository.ColorLedDeviceRepository;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps unresolved providers rather than values, so dependencies are looked up only when a
 * ViewModel is requested.
 */
public final class CeilingFanLightGroupViewModel_Factory implements Factory<CeilingFanLightGroupViewModel> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<CeilingFanRepository> ceilingFanRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Stores the providers without calling them, so a missing or failing dependency only shows up
   * later, when get runs.
   */
  public CeilingFanLightGroupViewModel_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CeilingFanRepository> ceilingFanRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.colorLedDeviceRepositoryProvider = colorLedDeviceRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.ceilingFanRepositoryProvider = ceilingFanRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public CeilingFanLightGroupViewModel get() {
    // Calls get on every provider on each invocation, so each call yields a new ViewModel. Whether
    // the repositories inside it are shared across ViewModels depends on how each provider is
    // scoped.
    return newInstance(securityRepositoryProvider.get(), colorLedDeviceRepositoryProvider.get(), experiencesRepositoryProvider.get(), resourceManagerProvider.get(), deviceInfoRepositoryProvider.get(), ceilingFanRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called on
   * the returned factory.
   */
  public static CeilingFanLightGroupViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CeilingFanRepository> ceilingFanRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new CeilingFanLightGroupViewModel_Factory(securityRepositoryProvider, colorLedDeviceRepositoryProvider, experiencesRepositoryProvider, resourceManagerProvider, deviceInfoRepositoryProvider, ceilingFanRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Arguments are passed by position, so this order must match the ViewModel constructor exactly:
   * DeviceInfoRepository comes before CeilingFanRepository and FirebaseAnalyticEvents. The main
   * group factory orders these differently, so the two are not interchangeable.
   */
  public static CeilingFanLightGroupViewModel newInstance(SecurityRepository securityRepository,
      ColorLedDeviceRepository colorLedDeviceRepository,
      ExperienceRepository experienceRepository, ResourceManager resourceManager,
      DeviceInfoRepository deviceInfoRepository, CeilingFanRepository ceilingFanRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new CeilingFanLightGroupViewModel(securityRepository, colorLedDeviceRepository, experienceRepository, resourceManager, deviceInfoRepository, ceilingFanRepository, firebaseAnalyticEvents);
  }
}
