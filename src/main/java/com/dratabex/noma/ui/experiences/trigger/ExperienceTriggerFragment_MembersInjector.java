/*
 * Fills the two injected fields of an ExperienceTriggerFragment for Dagger. injectMembers pulls
 * one value from each held Provider and passes it to a static setter, which writes it straight
 * into the fragment's field. The static setters can also be called on their own with a value that
 * is already in hand.
 */
package com.dratabex.noma.ui.experiences.trigger;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperienceTriggerFragment_MembersInjector implements MembersInjector<ExperienceTriggerFragment> {
  // Each Provider is read once per injectMembers call, so whether the fragment gets a shared or a
  // fresh instance depends on how that provider is scoped.
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ExperienceTriggerFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<ExperienceTriggerFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ExperienceTriggerFragment_MembersInjector(firebaseAnalyticEventsProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(ExperienceTriggerFragment instance) {
    // Analytics is set before the resource manager. Both get() calls happen at injection time, not
    // when this injector is constructed.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectFirebaseAnalyticEvents(ExperienceTriggerFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }

  public static void injectResourceManager(ExperienceTriggerFragment instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
