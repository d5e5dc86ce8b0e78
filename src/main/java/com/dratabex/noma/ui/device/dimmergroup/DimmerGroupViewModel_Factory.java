/*
 * Builds DimmerGroupViewModel instances from two providers, the dimmer switch repository and the
 * analytics events object. The constructor and create just store them; get resolves both when
 * called and passes them, in constructor order, to newInstance, which calls the view model's
 * constructor.
 */
package com.dratabex.noma.ui.device.dimmergroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DimmerSwitchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimmerGroupViewModel_Factory implements Factory<DimmerGroupViewModel> {
  private final Provider<DimmerSwitchRepository> dimmerSwitchRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DimmerGroupViewModel_Factory(
      Provider<DimmerSwitchRepository> dimmerSwitchRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.dimmerSwitchRepositoryProvider = dimmerSwitchRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DimmerGroupViewModel get() {
    // Each call creates a new view model from freshly requested provider values.
    return newInstance(dimmerSwitchRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static DimmerGroupViewModel_Factory create(
      Provider<DimmerSwitchRepository> dimmerSwitchRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DimmerGroupViewModel_Factory(dimmerSwitchRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Lets a caller with both dependencies already in hand construct the view model without
   * providers.
   */
  public static DimmerGroupViewModel newInstance(DimmerSwitchRepository dimmerSwitchRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DimmerGroupViewModel(dimmerSwitchRepository, firebaseAnalyticEvents);
  }
}
