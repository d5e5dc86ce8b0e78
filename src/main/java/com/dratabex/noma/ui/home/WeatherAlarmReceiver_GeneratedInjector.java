/*
 * Declares the single call that injects a WeatherAlarmReceiver's dependencies.
 */
package com.dratabex.noma.ui.home;

public interface WeatherAlarmReceiver_GeneratedInjector {
  void injectWeatherAlarmReceiver(WeatherAlarmReceiver weatherAlarmReceiver);
}
