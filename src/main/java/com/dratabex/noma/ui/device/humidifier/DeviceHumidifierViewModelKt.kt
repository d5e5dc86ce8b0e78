/*
 * Holds a private log tag constant visible only within this file.
 */
package com.dratabex.noma.ui.device.humidifier

private const val TAG = "DeviceHumidifierViewModel"
