/*
 * Lists the states of a device scan, either still running or one of three finished outcomes.
 */
package com.dratabex.noma.ui.adddevice.scannearbydevices

enum class ScanStatus {
  SCANNING,
  FINISHED_WITH_NO_DEVICE,
  FINISHED_WITH_DEVICE,
  FINISHED_WITH_UNABLE_TO_LOCATE
}
