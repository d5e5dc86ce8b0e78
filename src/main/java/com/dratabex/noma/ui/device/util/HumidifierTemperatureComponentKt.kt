/*
 * Holds a file-private log tag for the temperature component.
 */
@file:JvmName("HumidifierTemperatureComponentKt")

package com.dratabex.noma.ui.device.util

private const val TAG = "HumidifierTemperatureComponent"
