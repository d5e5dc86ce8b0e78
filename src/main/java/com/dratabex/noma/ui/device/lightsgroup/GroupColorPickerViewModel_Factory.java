/*
 * Builds GroupColorPickerViewModel instances from two stored Providers. Each get() resolves a
 * ColorLedDeviceRepository and a FirebaseAnalyticEvents anew and hands them to newInstance, which
 * calls the constructor. create() is a static wrapper around the constructor for wiring code.
 */
package com.dratabex.noma.ui.device.lightsgroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ColorLedDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupColorPickerViewModel_Factory implements Factory<GroupColorPickerViewModel> {
  private final Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Only stores the Providers; nothing is resolved until get().
   */
  public GroupColorPickerViewModel_Factory(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.colorLedDeviceRepositoryProvider = colorLedDeviceRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public GroupColorPickerViewModel get() {
    // Resolves the repository first and the analytics object second. If either Provider throws, no
    // view model is built.
    return newInstance(colorLedDeviceRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static GroupColorPickerViewModel_Factory create(
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new GroupColorPickerViewModel_Factory(colorLedDeviceRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Lets callers with resolved dependencies skip the Providers. Arguments pass to the constructor
   * without checks.
   */
  public static GroupColorPickerViewModel newInstance(
      ColorLedDeviceRepository colorLedDeviceRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new GroupColorPickerViewModel(colorLedDeviceRepository, firebaseAnalyticEvents);
  }
}
