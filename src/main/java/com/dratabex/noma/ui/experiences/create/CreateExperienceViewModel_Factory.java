/*
 * Builds CreateExperienceViewModel instances for Dagger from six repository and analytics
 * providers. The constructor or create() stores the providers. Each get() call pulls one value
 * from every provider and passes them to newInstance(), which calls the view model constructor.
 * This class caches nothing, so whether two view models share a repository depends only on how
 * each provider is bound.
 */
package com.dratabex.noma.ui.experiences.create;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.AccountRepository;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GroupRepository;
import com.dratabex.core.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateExperienceViewModel_Factory implements Factory<CreateExperienceViewModel> {
  /**
   * The factory holds providers rather than values, so each dependency is resolved at every get()
   * and not when the factory is built.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ExperienceRepository> experienceRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Stores the six providers exactly as given. No null check happens here, so a null provider only
   * surfaces as a NullPointerException when get() reaches it.
   */
  public CreateExperienceViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.experienceRepositoryProvider = experienceRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  /**
   * Looks up the providers in declaration order, from the account repository first to the
   * analytics events last, so any side effects of those lookups happen in that order.
   */
  @Override
  public CreateExperienceViewModel get() {
    return newInstance(accountRepositoryProvider.get(), experienceRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), groupRepositoryProvider.get(), notificationRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Each call returns a new factory, and nothing is shared
   * between calls.
   */
  public static CreateExperienceViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new CreateExperienceViewModel_Factory(accountRepositoryProvider, experienceRepositoryProvider, deviceInfoRepositoryProvider, groupRepositoryProvider, notificationRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Builds the view model straight from ready values, with no provider involved. The argument
   * order mirrors the view model constructor, so any change to that signature must also be made
   * here, in get() and in create().
   */
  public static CreateExperienceViewModel newInstance(AccountRepository accountRepository,
      ExperienceRepository experienceRepository, DeviceInfoRepository deviceInfoRepository,
      GroupRepository groupRepository, NotificationRepository notificationRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new CreateExperienceViewModel(accountRepository, experienceRepository, deviceInfoRepository, groupRepository, notificationRepository, firebaseAnalyticEvents);
  }
}
