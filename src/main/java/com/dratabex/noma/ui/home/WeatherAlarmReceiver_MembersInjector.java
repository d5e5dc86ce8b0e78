/*
 * Sets the weatherRepository field of an existing WeatherAlarmReceiver: injectMembers asks the
 * provider for a value and assigns it through the static injectWeatherRepository, which writes the
 * field directly.
 */
package com.dratabex.noma.ui.home;

import com.dratabex.core.repository.WeatherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherAlarmReceiver_MembersInjector implements MembersInjector<WeatherAlarmReceiver> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherAlarmReceiver_MembersInjector(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static MembersInjector<WeatherAlarmReceiver> create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherAlarmReceiver_MembersInjector(weatherRepositoryProvider);
  }

  @Override
  public void injectMembers(WeatherAlarmReceiver instance) {
    // The provider is queried on every call, so injecting the same receiver twice replaces the
    // field with the newer value.
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
  }

  public static void injectWeatherRepository(WeatherAlarmReceiver instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
