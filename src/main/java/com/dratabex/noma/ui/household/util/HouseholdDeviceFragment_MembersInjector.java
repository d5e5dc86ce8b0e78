/*
 * Fills the two repository fields of a HouseholdDeviceFragment after the fragment has been
 * constructed. The injector holds one Provider per dependency. injectMembers asks each provider
 * for a value, household repository first and then device repository, and hands each value to a
 * static setter that writes the field directly. The static setters can also be called on their own
 * with values obtained elsewhere.
 */
package com.dratabex.noma.ui.household.util;

import androidx.databinding.ViewDataBinding;

import com.dratabex.core.repository.DeviceRepository;
import com.dratabex.core.repository.HouseholdRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T only carries the fragment's binding type through, and the injector behaves the same for any
 * binding.
 */
public final class HouseholdDeviceFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<HouseholdDeviceFragment<T>> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public HouseholdDeviceFragment_MembersInjector(Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  /**
   * Static shortcut for the constructor that lets the caller fix T by inference.
   */
  public static <T extends ViewDataBinding> MembersInjector<HouseholdDeviceFragment<T>> create(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new HouseholdDeviceFragment_MembersInjector<T>(householdRepositoryProvider, deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseholdDeviceFragment<T> instance) {
    injectHouseholdRepository(instance, householdRepositoryProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  public static <T extends ViewDataBinding> void injectHouseholdRepository(
      HouseholdDeviceFragment<T> instance, HouseholdRepository householdRepository) {
    // Direct field write, so the field must not be private, and a null argument is stored as is.
    instance.householdRepository = householdRepository;
  }

  public static <T extends ViewDataBinding> void injectDeviceRepository(
      HouseholdDeviceFragment<T> instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
