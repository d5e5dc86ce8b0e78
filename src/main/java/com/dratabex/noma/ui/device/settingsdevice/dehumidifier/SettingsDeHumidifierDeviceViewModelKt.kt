/*
 * Holds the log tag used by the view model's Log calls.
 */
package com.dratabex.noma.ui.device.settingsdevice.dehumidifier

internal const val TAG = "SettingsDeHumidifierDeviceViewModel"
