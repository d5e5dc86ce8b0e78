/*
 * Injects the eulaRepository and firebaseAnalyticEvents fields of an EULAFragment. Both providers
 * are stored at construction. injectMembers takes one value from each, repository first and then
 * analytics, and passes each value to its static setter.
 */
package com.dratabex.noma.ui.eula;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.EULARepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EULAFragment_MembersInjector implements MembersInjector<EULAFragment> {
  private final Provider<EULARepository> eulaRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public EULAFragment_MembersInjector(Provider<EULARepository> eulaRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.eulaRepositoryProvider = eulaRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<EULAFragment> create(Provider<EULARepository> eulaRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new EULAFragment_MembersInjector(eulaRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(EULAFragment instance) {
    // The repository is fetched and set before the analytics provider is called. If obtaining the
    // repository throws, firebaseAnalyticEvents is left unset.
    injectEulaRepository(instance, eulaRepositoryProvider.get());
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static, so the field can be set with an instance the caller already holds, without building
   * this injector.
   */
  public static void injectEulaRepository(EULAFragment instance, EULARepository eulaRepository) {
    instance.eulaRepository = eulaRepository;
  }

  public static void injectFirebaseAnalyticEvents(EULAFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
