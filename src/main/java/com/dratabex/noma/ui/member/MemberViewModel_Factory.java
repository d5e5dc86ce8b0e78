/*
 * Creates MemberViewModel instances from a member repository and analytic events. Each get call
 * resolves both providers, member repository first, and constructs a new view model. create wraps
 * the constructor, and newInstance builds the view model directly from values already obtained,
 * without any providers.
 */
package com.dratabex.noma.ui.member;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public MemberViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public MemberViewModel get() {
    // If either provider throws, no view model is created, and the analytics provider is not asked
    // when the repository provider fails.
    return newInstance(memberRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static MemberViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new MemberViewModel_Factory(memberRepositoryProvider, analyticEventsProvider);
  }

  public static MemberViewModel newInstance(MemberRepository memberRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new MemberViewModel(memberRepository, analyticEvents);
  }
}
