/*
 * Dagger factory for WeatherService: it reads a Retrofit from its provider and passes it to
 * WeatherModule.INSTANCE.provideWeatherService.
 */
package com.dratabex.core.di;

import com.dratabex.core.service.WeatherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WeatherModule_ProvideWeatherServiceFactory implements Factory<WeatherService> {
  private final Provider<Retrofit> retrofitProvider;

  public WeatherModule_ProvideWeatherServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherService get() {
    // Each get reads the Retrofit provider and calls the module anew, and nothing is stored in
    // this factory.
    return provideWeatherService(retrofitProvider.get());
  }

  public static WeatherModule_ProvideWeatherServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new WeatherModule_ProvideWeatherServiceFactory(retrofitProvider);
  }

  public static WeatherService provideWeatherService(Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException here, never an injected null.
    return Preconditions.checkNotNullFromProvides(WeatherModule.INSTANCE.provideWeatherService(retrofit));
  }
}
