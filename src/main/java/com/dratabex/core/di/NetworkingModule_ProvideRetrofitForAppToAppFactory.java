package com.dratabex.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit built by NetworkingModule's provideRetrofitForAppToApp, which takes the
 * OkHttpClient from the provider as its only input.
 * AppToAppLinkModule_ProvideAppToAppServiceFactory can be handed a provider of this Retrofit to
 * build its service.
 */
public final class NetworkingModule_ProvideRetrofitForAppToAppFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkingModule_ProvideRetrofitForAppToAppFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A fresh OkHttpClient lookup and a fresh module call happen on every get, since nothing is
    // stored here.
    return provideRetrofitForAppToApp(okHttpClientProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitForAppToAppFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkingModule_ProvideRetrofitForAppToAppFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofitForAppToApp(OkHttpClient okHttpClient) {
    // A null from the module throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideRetrofitForAppToApp(okHttpClient));
  }
}
