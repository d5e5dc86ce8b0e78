/*
 * Fills the resource manager and analytics fields of an EnsureMemberAccountFragment under Dagger's
 * MembersInjector contract. create stores two providers. injectMembers asks each provider for a
 * value and passes it to its static setter, resource manager first and analytics second. The
 * setters assign the fields directly and can also be called alone with ready values.
 */
package com.dratabex.noma.ui.member.detail;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnsureMemberAccountFragment_MembersInjector implements MembersInjector<EnsureMemberAccountFragment> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public EnsureMemberAccountFragment_MembersInjector(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<EnsureMemberAccountFragment> create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new EnsureMemberAccountFragment_MembersInjector(resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(EnsureMemberAccountFragment instance) {
    // Both providers are queried on every call. A second injectMembers on the same fragment
    // therefore replaces both fields with whatever the providers return at that time.
    injectResourceManager(instance, resourceManagerProvider.get());
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectResourceManager(EnsureMemberAccountFragment instance,
      ResourceManager resourceManager) {
    // Direct field assignment, so the field must be accessible from this package, and it stays
    // unset until injection runs.
    instance.resourceManager = resourceManager;
  }

  public static void injectFirebaseAnalyticEvents(EnsureMemberAccountFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
