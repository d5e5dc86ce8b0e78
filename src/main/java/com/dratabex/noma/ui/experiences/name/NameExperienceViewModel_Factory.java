/*
 * Supplies NameExperienceViewModel instances to Dagger from two providers, one for ResourceManager
 * and one for FirebaseAnalyticEvents. create only stores the providers and resolves nothing. Each
 * get call asks both providers for a value and passes the pair to newInstance, which calls the
 * constructor directly. Nothing is cached, so every get builds a new view model.
 */
package com.dratabex.noma.ui.experiences.name;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameExperienceViewModel_Factory implements Factory<NameExperienceViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public NameExperienceViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public NameExperienceViewModel get() {
    // The resource manager is requested before the analytics events, matching the constructor's
    // argument order.
    return newInstance(resourceManagerProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static NameExperienceViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new NameExperienceViewModel_Factory(resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  public static NameExperienceViewModel newInstance(ResourceManager resourceManager,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new NameExperienceViewModel(resourceManager, firebaseAnalyticEvents);
  }
}
