package com.dratabex.core.repository;

import com.dratabex.core.service.AppToAppService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppToAppLinkRepository by passing an AppToAppService into its constructor, so no field
 * injection step follows. The service comes from the provider each time get runs.
 */
public final class AppToAppLinkRepository_Factory implements Factory<AppToAppLinkRepository> {
  private final Provider<AppToAppService> appToAppServiceProvider;

  public AppToAppLinkRepository_Factory(Provider<AppToAppService> appToAppServiceProvider) {
    this.appToAppServiceProvider = appToAppServiceProvider;
  }

  @Override
  public AppToAppLinkRepository get() {
    // Each call builds a new repository around whatever service the provider returns at that
    // moment.
    return newInstance(appToAppServiceProvider.get());
  }

  public static AppToAppLinkRepository_Factory create(
      Provider<AppToAppService> appToAppServiceProvider) {
    return new AppToAppLinkRepository_Factory(appToAppServiceProvider);
  }

  /**
   * Callers that already hold an AppToAppService can build the repository here without a factory.
   */
  public static AppToAppLinkRepository newInstance(AppToAppService appToAppService) {
    return new AppToAppLinkRepository(appToAppService);
  }
}
