/*
 * Builds DimmerSwitchDeviceViewModel instances from four providers: the dimmer switch, experience
 * and security repositories, plus the analytics events. The factory stores only the providers. get
 * draws one value from each and hands them to newInstance, which calls the view model constructor
 * directly.
 */
package com.dratabex.noma.ui.device.dimmerswitch;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DimmerSwitchRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimmerSwitchDeviceViewModel_Factory implements Factory<DimmerSwitchDeviceViewModel> {
  private final Provider<DimmerSwitchRepository> dimmerSwitchRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DimmerSwitchDeviceViewModel_Factory(
      Provider<DimmerSwitchRepository> dimmerSwitchRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.dimmerSwitchRepositoryProvider = dimmerSwitchRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DimmerSwitchDeviceViewModel get() {
    // Java evaluates these arguments left to right, so each provider is asked once per call, in
    // constructor-parameter order. If any provider throws, no view model is built.
    return newInstance(dimmerSwitchRepositoryProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static DimmerSwitchDeviceViewModel_Factory create(
      Provider<DimmerSwitchRepository> dimmerSwitchRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // Static entry point that wraps the same four providers; it does the same as calling the
    // constructor.
    return new DimmerSwitchDeviceViewModel_Factory(dimmerSwitchRepositoryProvider, experiencesRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static DimmerSwitchDeviceViewModel newInstance(
      DimmerSwitchRepository dimmerSwitchRepository, ExperienceRepository experiencesRepository,
      SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Lets callers that already hold the four dependencies build a view model without providers.
    // The argument order must match the view model constructor.
    return new DimmerSwitchDeviceViewModel(dimmerSwitchRepository, experiencesRepository, securityRepository, firebaseAnalyticEvents);
  }
}
