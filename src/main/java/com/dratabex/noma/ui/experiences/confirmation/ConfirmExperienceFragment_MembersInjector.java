/*
 * Fills the two injected fields of a ConfirmExperienceFragment, the analytics events and the
 * preference utilities, from providers held by this injector. On each call, injectMembers()
 * fetches one value from each provider and hands it to a static setter that assigns the field
 * directly.
 */
package com.dratabex.noma.ui.experiences.confirmation;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmExperienceFragment_MembersInjector implements MembersInjector<ConfirmExperienceFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  public ConfirmExperienceFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<PrefUtils> prefUtilsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<ConfirmExperienceFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<PrefUtils> prefUtilsProvider) {
    return new ConfirmExperienceFragment_MembersInjector(firebaseAnalyticEventsProvider, prefUtilsProvider);
  }

  /**
   * Assigns analytics before preferences. Each call does a fresh provider lookup, so injecting the
   * same fragment twice replaces both fields.
   */
  @Override
  public void injectMembers(ConfirmExperienceFragment instance) {
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment field must be visible within this package. The
   * static form also lets a caller inject a value it already holds, without going through a
   * provider.
   */
  public static void injectFirebaseAnalyticEvents(ConfirmExperienceFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }

  public static void injectPrefUtils(ConfirmExperienceFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
