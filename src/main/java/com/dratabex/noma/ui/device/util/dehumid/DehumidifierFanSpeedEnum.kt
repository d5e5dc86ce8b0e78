/*
 * Fan speeds; the picker has buttons only for Low and High.
 */
package com.dratabex.noma.ui.device.util.dehumid

enum class DehumidifierFanSpeedEnum {
    Smart,
    Low,
    High
}
