/*
 * Builds DeleteMemberViewModel instances for Dagger from three providers: member repository, share
 * repository and analytics. create wraps the providers in a factory. get asks each provider for a
 * value in constructor order and passes the values to newInstance, which calls the constructor.
 * newInstance can also be used on its own when the three dependencies are already at hand.
 */
package com.dratabex.noma.ui.member.detail;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.MemberRepository;
import com.dratabex.core.repository.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMemberViewModel_Factory implements Factory<DeleteMemberViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public DeleteMemberViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public DeleteMemberViewModel get() {
    // Each get call queries all three providers again and returns a new view model. Whether the
    // repositories are shared between those view models depends on how the providers are scoped.
    return newInstance(memberRepositoryProvider.get(), shareRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static DeleteMemberViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new DeleteMemberViewModel_Factory(memberRepositoryProvider, shareRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Calls the constructor without going through providers and adds no null checks of its own.
   */
  public static DeleteMemberViewModel newInstance(MemberRepository memberRepository,
      ShareRepository shareRepository, FirebaseAnalyticEvents analyticEvents) {
    return new DeleteMemberViewModel(memberRepository, shareRepository, analyticEvents);
  }
}
