/*
 * Builds ExperiencesColorPickerViewModel objects from a ColorLedDeviceRepository provider and a
 * FirebaseAnalyticEvents provider. get() resolves both providers in constructor order and passes
 * the values to newInstance.
 */
package com.dratabex.noma.ui.experiences;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ColorLedDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperiencesColorPickerViewModel_Factory implements Factory<ExperiencesColorPickerViewModel> {
  /**
   * Stored unresolved. The repository is requested only when get() runs, once per call.
   */
  private final Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public ExperiencesColorPickerViewModel_Factory(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.colorLedDeviceRepositoryProvider = colorLedDeviceRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public ExperiencesColorPickerViewModel get() {
    // Repository first, then analytics. If the repository provider throws, the analytics provider
    // is never called and no view model is built.
    return newInstance(colorLedDeviceRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static ExperiencesColorPickerViewModel_Factory create(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // Same result as calling the constructor directly.
    return new ExperiencesColorPickerViewModel_Factory(colorLedDeviceRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static ExperiencesColorPickerViewModel newInstance(
      ColorLedDeviceRepository colorLedDeviceRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Creates a fresh view model on every call. The argument order must follow the view model
    // constructor.
    return new ExperiencesColorPickerViewModel(colorLedDeviceRepository, firebaseAnalyticEvents);
  }
}
