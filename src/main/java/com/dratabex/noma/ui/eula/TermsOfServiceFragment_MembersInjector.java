/*
 * Injects the same pair of dependencies as the EULA screen, an EULARepository and a
 * FirebaseAnalyticEvents, into a TermsOfServiceFragment. The two providers are kept from
 * construction. injectMembers pulls one value from each and assigns the repository before the
 * analytics object.
 */
package com.dratabex.noma.ui.eula;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.EULARepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsOfServiceFragment_MembersInjector implements MembersInjector<TermsOfServiceFragment> {
  /**
   * Kept unresolved, so every injectMembers call asks this provider again rather than reusing an
   * earlier result.
   */
  private final Provider<EULARepository> eulaRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public TermsOfServiceFragment_MembersInjector(Provider<EULARepository> eulaRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.eulaRepositoryProvider = eulaRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<TermsOfServiceFragment> create(
      Provider<EULARepository> eulaRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new TermsOfServiceFragment_MembersInjector(eulaRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(TermsOfServiceFragment instance) {
    // Order matters only when a provider fails. An exception here leaves both fields unset, while
    // one on the next line leaves only the analytics field unset.
    injectEulaRepository(instance, eulaRepositoryProvider.get());
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  /**
   * Plain field writes, so eulaRepository and firebaseAnalyticEvents on the fragment must stay
   * accessible from this package.
   */
  public static void injectEulaRepository(TermsOfServiceFragment instance,
      EULARepository eulaRepository) {
    instance.eulaRepository = eulaRepository;
  }

  public static void injectFirebaseAnalyticEvents(TermsOfServiceFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
