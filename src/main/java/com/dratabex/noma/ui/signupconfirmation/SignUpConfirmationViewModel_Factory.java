/*
 * Builds SignUpConfirmationViewModel instances from two providers. get() resolves a
 * SessionManagerRepository and a ResourceManager on each call and passes them, in that order, to
 * newInstance, which calls the constructor. create wraps the given providers in a new factory.
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package com.dratabex.noma.ui.signupconfirmation;

import com.dratabex.core.repository.SessionManagerRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpConfirmationViewModel_Factory implements Factory<SignUpConfirmationViewModel> {
  private final Provider<SessionManagerRepository> sessionManagerRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public SignUpConfirmationViewModel_Factory(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.sessionManagerRepositoryProvider = sessionManagerRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SignUpConfirmationViewModel get() {
    // Nothing is cached, so each call returns a separate view model. The argument order has to
    // match the constructor's parameter order.
    return newInstance(sessionManagerRepositoryProvider.get(), resourceManagerProvider.get());
  }

  public static SignUpConfirmationViewModel_Factory create(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SignUpConfirmationViewModel_Factory(sessionManagerRepositoryProvider, resourceManagerProvider);
  }

  public static SignUpConfirmationViewModel newInstance(
      SessionManagerRepository sessionManagerRepository, ResourceManager resourceManager) {
    return new SignUpConfirmationViewModel(sessionManagerRepository, resourceManager);
  }
}
