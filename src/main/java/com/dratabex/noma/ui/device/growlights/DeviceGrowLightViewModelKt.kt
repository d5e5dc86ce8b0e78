/*
 * Supplies the file-private log tag for the grow light view model.
 */
package com.dratabex.noma.ui.device.growlights

private const val TAG = "DeviceGrowLightViewModel"
