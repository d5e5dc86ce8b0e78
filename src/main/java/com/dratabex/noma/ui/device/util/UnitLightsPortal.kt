/*
 * The two states a lights control posts through portalMode: On or Off.
 */
package com.dratabex.noma.ui.device.util

enum class UnitLightsPortal {
    On,
    Off
}
