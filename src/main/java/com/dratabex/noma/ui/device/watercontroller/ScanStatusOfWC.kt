/*
 * Phases of a water-controller scan; the scan view model starts scanStatus at SCANNING.
 */
package com.dratabex.noma.ui.device.watercontroller

enum class ScanStatusOfWC {
    SCANNING,
    FINISHED_WITH_NO_DEVICE,
    FINISHED_WITH_DEVICE,
    SCANNING_DEVICE_AGAIN
}
