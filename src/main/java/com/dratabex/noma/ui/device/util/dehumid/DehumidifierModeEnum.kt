/*
 * Modes the mode picker reports, one per button.
 */
package com.dratabex.noma.ui.device.util.dehumid

enum class DehumidifierModeEnum {
    Normal,
    Auto,
    Persistent
}
