package com.dratabex.core.di;

import com.dratabex.core.service.AppToAppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies an AppToAppService by taking a Retrofit from its provider on each get and passing it to
 * AppToAppLinkModule's provideAppToAppService. The static create wraps a provider, while the
 * static provide method serves callers that already hold a Retrofit.
 */
public final class AppToAppLinkModule_ProvideAppToAppServiceFactory implements Factory<AppToAppService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppToAppLinkModule_ProvideAppToAppServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppToAppService get() {
    return provideAppToAppService(retrofitProvider.get());
  }

  public static AppToAppLinkModule_ProvideAppToAppServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppToAppLinkModule_ProvideAppToAppServiceFactory(retrofitProvider);
  }

  public static AppToAppService provideAppToAppService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(AppToAppLinkModule.INSTANCE.provideAppToAppService(retrofit));
  }
}
