/*
 * Builds ColorLedDeviceViewModel instances for Dagger from six providers kept in fields. get()
 * asks each provider for a value in constructor order and hands the values to newInstance, which
 * calls the view model constructor. create() does the same job as the constructor. Every get()
 * call queries all providers again, so whether two view models share a dependency depends on how
 * those providers are scoped, not on this class.
 */
package com.dratabex.noma.ui.device.colorbulb;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ColorLedDeviceRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorLedDeviceViewModel_Factory implements Factory<ColorLedDeviceViewModel> {
  // The providers are stored unresolved, and nothing is fetched from them until get() runs, so
  // building the factory creates no dependency.
  private final Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  public ColorLedDeviceViewModel_Factory(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider) {
    this.colorLedDeviceRepositoryProvider = colorLedDeviceRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.sdkInteractorProvider = sdkInteractorProvider;
  }

  // Each call builds a new view model and does no caching. Keeping one instance per screen is left
  // to whatever calls this factory.
  @Override
  public ColorLedDeviceViewModel get() {
    // The argument order must match the ColorLedDeviceViewModel constructor. Java evaluates the
    // arguments left to right, so if one provider throws, the providers after it are never queried
    // and no view model is built.
    return newInstance(colorLedDeviceRepositoryProvider.get(), resourceManagerProvider.get(), firebaseAnalyticEventsProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), sdkInteractorProvider.get());
  }

  // Works like the constructor and returns a new factory on every call, with nothing shared
  // between the results.
  public static ColorLedDeviceViewModel_Factory create(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider) {
    return new ColorLedDeviceViewModel_Factory(colorLedDeviceRepositoryProvider, resourceManagerProvider, firebaseAnalyticEventsProvider, experiencesRepositoryProvider, securityRepositoryProvider, sdkInteractorProvider);
  }

  // A static path that builds the view model from values the caller already holds and bypasses the
  // providers. get() also goes through it, so any change to the constructor call lands here.
  public static ColorLedDeviceViewModel newInstance(
      ColorLedDeviceRepository colorLedDeviceRepository, ResourceManager resourceManager,
      FirebaseAnalyticEvents firebaseAnalyticEvents, ExperienceRepository experiencesRepository,
      SecurityRepository securityRepository, SDKInteractorNew sdkInteractor) {
    return new ColorLedDeviceViewModel(colorLedDeviceRepository, resourceManager, firebaseAnalyticEvents, experiencesRepository, securityRepository, sdkInteractor);
  }
}
