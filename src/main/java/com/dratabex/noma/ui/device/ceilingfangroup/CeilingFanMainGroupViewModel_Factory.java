/*
 * Builds CeilingFanMainGroupViewModel instances from seven dependency providers. The constructor
 * or create only stores the providers. Each get call then pulls one value from every provider and
 * passes them to newInstance, which calls the ViewModel constructor. newInstance can also be
 * called directly with ready values, which skips the providers entirely.
 */
package com.dratabex.noma.ui.device.ceilingfangroup;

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
 * Holds unresolved providers rather than values, so dependencies are looked up only when a
 * ViewModel is actually requested.
 */
public final class CeilingFanMainGroupViewModel_Factory implements Factory<CeilingFanMainGroupViewModel> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CeilingFanRepository> ceilingFanRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * Stores the providers without calling them, so a missing or failing dependency only surfaces
   * later, when get runs.
   */
  public CeilingFanMainGroupViewModel_Factory(Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CeilingFanRepository> ceilingFanRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.colorLedDeviceRepositoryProvider = colorLedDeviceRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.ceilingFanRepositoryProvider = ceilingFanRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public CeilingFanMainGroupViewModel get() {
    // Calls get on every provider each time, so every call yields a new ViewModel. Whether the
    // repositories inside it are shared between ViewModels depends on how each provider is scoped.
    return newInstance(securityRepositoryProvider.get(), colorLedDeviceRepositoryProvider.get(), experiencesRepositoryProvider.get(), resourceManagerProvider.get(), ceilingFanRepositoryProvider.get(), firebaseAnalyticEventsProvider.get(), deviceInfoRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called on
   * the returned factory.
   */
  public static CeilingFanMainGroupViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CeilingFanRepository> ceilingFanRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new CeilingFanMainGroupViewModel_Factory(securityRepositoryProvider, colorLedDeviceRepositoryProvider, experiencesRepositoryProvider, resourceManagerProvider, ceilingFanRepositoryProvider, firebaseAnalyticEventsProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Arguments are passed by position, so this order must match the ViewModel constructor exactly:
   * CeilingFanRepository, then FirebaseAnalyticEvents, then DeviceInfoRepository last. The light
   * group factory uses a different order, so the two cannot be swapped blindly.
   */
  public static CeilingFanMainGroupViewModel newInstance(SecurityRepository securityRepository,
      ColorLedDeviceRepository colorLedDeviceRepository,
      ExperienceRepository experienceRepository, ResourceManager resourceManager,
      CeilingFanRepository ceilingFanRepository, FirebaseAnalyticEvents firebaseAnalyticEvents,
      DeviceInfoRepository deviceInfoRepository) {
    return new CeilingFanMainGroupViewModel(securityRepository, colorLedDeviceRepository, experienceRepository, resourceManager, ceilingFanRepository, firebaseAnalyticEvents, deviceInfoRepository);
  }
}
