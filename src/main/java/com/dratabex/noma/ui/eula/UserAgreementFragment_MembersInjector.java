/*
 * Injects a ResourceManager and a FirebaseAnalyticEvents into a UserAgreementFragment. The
 * providers are stored when the injector is made. injectMembers resolves each one in turn and
 * writes the result through the matching static setter, resource manager first.
 */
package com.dratabex.noma.ui.eula;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAgreementFragment_MembersInjector implements MembersInjector<UserAgreementFragment> {
  /**
   * Resolved on every injectMembers call, not at construction, so building the injector does not
   * create a ResourceManager.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public UserAgreementFragment_MembersInjector(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<UserAgreementFragment> create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new UserAgreementFragment_MembersInjector(resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(UserAgreementFragment instance) {
    // If the resource manager provider throws, the analytics field is never written, because that
    // provider is only called on the next line.
    injectResourceManager(instance, resourceManagerProvider.get());
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectResourceManager(UserAgreementFragment instance,
      ResourceManager resourceManager) {
    // Static so callers holding a ResourceManager can set the field without an injector instance.
    // The field must be reachable from this package.
    instance.resourceManager = resourceManager;
  }

  public static void injectFirebaseAnalyticEvents(UserAgreementFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
