/*
 * Builds LoginDialogsSharedViewModel instances from a session manager repository and a resource
 * manager. The factory keeps providers rather than values, so each get call asks both providers
 * again and constructs a new view model. Whether the arguments are shared between view models
 * depends on how the providers are scoped. newInstance is the plain constructor call and needs no
 * providers.
 */
package com.dratabex.noma.ui.login;

import com.dratabex.core.repository.SessionManagerRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDialogsSharedViewModel_Factory implements Factory<LoginDialogsSharedViewModel> {
  private final Provider<SessionManagerRepository> sessionManagerRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public LoginDialogsSharedViewModel_Factory(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.sessionManagerRepositoryProvider = sessionManagerRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public LoginDialogsSharedViewModel get() {
    // The providers are read in constructor argument order: session manager first, then resource
    // manager.
    return newInstance(sessionManagerRepositoryProvider.get(), resourceManagerProvider.get());
  }

  public static LoginDialogsSharedViewModel_Factory create(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new LoginDialogsSharedViewModel_Factory(sessionManagerRepositoryProvider, resourceManagerProvider);
  }

  public static LoginDialogsSharedViewModel newInstance(
      SessionManagerRepository sessionManagerRepository, ResourceManager resourceManager) {
    return new LoginDialogsSharedViewModel(sessionManagerRepository, resourceManager);
  }
}
