/*
 * Builds RenameDualPlugDeviceViewModel instances from three providers: the dual plug repository, a
 * ResourceManager and the analytics events. The factory stores only the providers. get takes one
 * value from each and passes them to newInstance, which calls the constructor.
 */
package com.dratabex.noma.ui.device.dualplug;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DualPlugRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameDualPlugDeviceViewModel_Factory implements Factory<RenameDualPlugDeviceViewModel> {
  private final Provider<DualPlugRepository> dualPlugRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public RenameDualPlugDeviceViewModel_Factory(
      Provider<DualPlugRepository> dualPlugRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.dualPlugRepositoryProvider = dualPlugRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public RenameDualPlugDeviceViewModel get() {
    // Each provider is queried once per call, left to right in constructor-parameter order. An
    // exception from any of them stops construction.
    return newInstance(dualPlugRepositoryProvider.get(), resourceManagerProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static RenameDualPlugDeviceViewModel_Factory create(
      Provider<DualPlugRepository> dualPlugRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // Static entry point that wraps the same three providers; it does the same as the constructor.
    return new RenameDualPlugDeviceViewModel_Factory(dualPlugRepositoryProvider, resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  public static RenameDualPlugDeviceViewModel newInstance(DualPlugRepository dualPlugRepository,
      ResourceManager resourceManager, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Lets callers that hold ready dependencies skip the providers. The argument order must match
    // the view model constructor.
    return new RenameDualPlugDeviceViewModel(dualPlugRepository, resourceManager, firebaseAnalyticEvents);
  }
}
