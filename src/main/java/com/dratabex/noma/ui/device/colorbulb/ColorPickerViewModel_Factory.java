/*
 * Builds ColorPickerViewModel instances for Dagger from three providers: the color LED repository,
 * analytics events and the SDK interactor. get() reads each provider in constructor order and
 * passes the values to newInstance. create() is a static twin of the constructor. Providers are
 * queried again on every get().
 */
package com.dratabex.noma.ui.device.colorbulb;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ColorLedDeviceRepository;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorPickerViewModel_Factory implements Factory<ColorPickerViewModel> {
  private final Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  public ColorPickerViewModel_Factory(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider) {
    this.colorLedDeviceRepositoryProvider = colorLedDeviceRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
    this.sdkInteractorProvider = sdkInteractorProvider;
  }

  @Override
  public ColorPickerViewModel get() {
    // The argument order must match the ColorPickerViewModel constructor. The providers are read
    // left to right, and a throwing provider stops construction before the later ones are read.
    return newInstance(colorLedDeviceRepositoryProvider.get(), analyticEventsProvider.get(), sdkInteractorProvider.get());
  }

  public static ColorPickerViewModel_Factory create(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider) {
    return new ColorPickerViewModel_Factory(colorLedDeviceRepositoryProvider, analyticEventsProvider, sdkInteractorProvider);
  }

  // Builds the view model directly from already-resolved values. get() routes through here as
  // well.
  public static ColorPickerViewModel newInstance(
      ColorLedDeviceRepository colorLedDeviceRepository, FirebaseAnalyticEvents analyticEvents,
      SDKInteractorNew sdkInteractor) {
    return new ColorPickerViewModel(colorLedDeviceRepository, analyticEvents, sdkInteractor);
  }
}
