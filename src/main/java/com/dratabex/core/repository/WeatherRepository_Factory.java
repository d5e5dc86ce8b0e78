/*
 * Builds WeatherRepository objects: get() asks the stored provider for a WeatherService and passes
 * it to newInstance, which calls the constructor.
 */
package com.dratabex.core.repository;

import com.dratabex.core.service.WeatherService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepository_Factory implements Factory<WeatherRepository> {
  private final Provider<WeatherService> weatherServiceProvider;

  public WeatherRepository_Factory(Provider<WeatherService> weatherServiceProvider) {
    this.weatherServiceProvider = weatherServiceProvider;
  }

  @Override
  public WeatherRepository get() {
    return newInstance(weatherServiceProvider.get());
  }

  public static WeatherRepository_Factory create(Provider<WeatherService> weatherServiceProvider) {
    return new WeatherRepository_Factory(weatherServiceProvider);
  }

  /**
   * Lets a caller that already holds a WeatherService construct the repository without going
   * through a provider.
   */
  public static WeatherRepository newInstance(WeatherService weatherService) {
    return new WeatherRepository(weatherService);
  }
}
