/*
 * Builds MemberDetailViewModel instances for Dagger from four providers: the member, household and
 * share repositories plus analytics. create stores the providers. get asks each provider for a
 * value and forwards the values to newInstance, which calls the view model constructor.
 * newInstance can also be called directly when all four dependencies are already available.
 */
package com.dratabex.noma.ui.member.detail;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.HouseholdRepository;
import com.dratabex.core.repository.MemberRepository;
import com.dratabex.core.repository.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDetailViewModel_Factory implements Factory<MemberDetailViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public MemberDetailViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public MemberDetailViewModel get() {
    // Providers are read from left to right in constructor order. Every call builds a new view
    // model, so keeping one instance across calls is up to the caller.
    return newInstance(memberRepositoryProvider.get(), householdRepositoryProvider.get(), shareRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static MemberDetailViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new MemberDetailViewModel_Factory(memberRepositoryProvider, householdRepositoryProvider, shareRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Static entry point that bypasses the providers entirely. It passes its arguments straight to
   * the constructor and does no null checks of its own.
   */
  public static MemberDetailViewModel newInstance(MemberRepository memberRepository,
      HouseholdRepository householdRepository, ShareRepository shareRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new MemberDetailViewModel(memberRepository, householdRepository, shareRepository, analyticEvents);
  }
}
