/*
 * Builds AppToAppLinkViewModel instances. create wraps a repository Provider. Each get() asks that
 * Provider for an AppToAppLinkRepository and passes it to newInstance, which calls the
 * constructor.
 */
package com.dratabex.noma.ui.voiceassistant.alexa;

import com.dratabex.core.repository.AppToAppLinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppToAppLinkViewModel_Factory implements Factory<AppToAppLinkViewModel> {
  private final Provider<AppToAppLinkRepository> appToAppLinkRepositoryProvider;

  public AppToAppLinkViewModel_Factory(
      Provider<AppToAppLinkRepository> appToAppLinkRepositoryProvider) {
    this.appToAppLinkRepositoryProvider = appToAppLinkRepositoryProvider;
  }

  @Override
  public AppToAppLinkViewModel get() {
    // Each call makes a new view model; whether the repository is shared depends on the provider's
    // scoping.
    return newInstance(appToAppLinkRepositoryProvider.get());
  }

  public static AppToAppLinkViewModel_Factory create(
      Provider<AppToAppLinkRepository> appToAppLinkRepositoryProvider) {
    return new AppToAppLinkViewModel_Factory(appToAppLinkRepositoryProvider);
  }

  // Static, so a repository already in hand can build the view model without any Provider.
  public static AppToAppLinkViewModel newInstance(
      AppToAppLinkRepository appToAppLinkRepository) {
    return new AppToAppLinkViewModel(appToAppLinkRepository);
  }
}
