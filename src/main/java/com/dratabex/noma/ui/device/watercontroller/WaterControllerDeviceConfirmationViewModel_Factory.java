/*
 * Builds WaterControllerDeviceConfirmationViewModel instances for Dagger. The only dependency is
 * the Firebase analytics events provider, which is stored at construction. Each get() call
 * resolves it afresh and hands the value to newInstance, so every call yields a new view model.
 */
package com.dratabex.noma.ui.device.watercontroller;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterControllerDeviceConfirmationViewModel_Factory implements Factory<WaterControllerDeviceConfirmationViewModel> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public WaterControllerDeviceConfirmationViewModel_Factory(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public WaterControllerDeviceConfirmationViewModel get() {
    return newInstance(firebaseAnalyticEventsProvider.get());
  }

  public static WaterControllerDeviceConfirmationViewModel_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WaterControllerDeviceConfirmationViewModel_Factory(firebaseAnalyticEventsProvider);
  }

  /**
   * Builds the view model directly from an analytics object that is already resolved, skipping the
   * provider.
   */
  public static WaterControllerDeviceConfirmationViewModel newInstance(
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WaterControllerDeviceConfirmationViewModel(firebaseAnalyticEvents);
  }
}
