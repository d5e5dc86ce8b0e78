/*
 * Builds SinglePlugDeviceViewModel instances for Dagger. The factory holds four Providers, and
 * each get() call asks every provider for one value and passes the four values to newInstance,
 * which calls the view model constructor. create() wraps given providers in a new factory.
 * newInstance can also be called on its own with ready dependencies, skipping the providers.
 */
package com.dratabex.noma.ui.device.singleplug;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.SinglePlugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePlugDeviceViewModel_Factory implements Factory<SinglePlugDeviceViewModel> {
  /**
   * One provider per constructor argument; they are read only inside get(), never in the
   * constructor.
   */
  private final Provider<SinglePlugRepository> singlePlugRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  public SinglePlugDeviceViewModel_Factory(
      Provider<SinglePlugRepository> singlePlugRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.singlePlugRepositoryProvider = singlePlugRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public SinglePlugDeviceViewModel get() {
    // Each call builds a new view model and keeps no reference to it. The provider order here must
    // match newInstance's parameter order, because two swapped providers of the same type would
    // compile and silently mix up dependencies.
    return newInstance(singlePlugRepositoryProvider.get(), firebaseAnalyticEventsProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get());
  }

  public static SinglePlugDeviceViewModel_Factory create(
      Provider<SinglePlugRepository> singlePlugRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new SinglePlugDeviceViewModel_Factory(singlePlugRepositoryProvider, firebaseAnalyticEventsProvider, experiencesRepositoryProvider, securityRepositoryProvider);
  }

  /**
   * Parameters follow the view model constructor order: single plug repository, analytics events,
   * experience repository, security repository.
   */
  public static SinglePlugDeviceViewModel newInstance(SinglePlugRepository singlePlugRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents, ExperienceRepository experiencesRepository,
      SecurityRepository securityRepository) {
    return new SinglePlugDeviceViewModel(singlePlugRepository, firebaseAnalyticEvents, experiencesRepository, securityRepository);
  }
}
