/*
 * Builds TipsAndSupportViewModel instances from a ResourceManager provider and a
 * FirebaseAnalyticEvents provider. get() pulls one value from each provider on every call and
 * hands them to newInstance, which calls the constructor with the resource manager first. create
 * wraps the supplied providers in a new factory.
 */
package com.dratabex.noma.ui.tipsandsupport;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsAndSupportViewModel_Factory implements Factory<TipsAndSupportViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public TipsAndSupportViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public TipsAndSupportViewModel get() {
    // No instance is cached, so each call returns a separate view model built from whatever the
    // providers yield at that moment.
    return newInstance(resourceManagerProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static TipsAndSupportViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new TipsAndSupportViewModel_Factory(resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  public static TipsAndSupportViewModel newInstance(ResourceManager resourceManager,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new TipsAndSupportViewModel(resourceManager, firebaseAnalyticEvents);
  }
}
