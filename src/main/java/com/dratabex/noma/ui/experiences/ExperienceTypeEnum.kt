/*
 * Names the experience types; the enhance dialog view model starts on Shortcut.
 */
package com.dratabex.noma.ui.experiences

enum class ExperienceTypeEnum {
    Schedule,
    Sunrise,
    Sunset,
    Countdown,
    Shortcut,
    Device
}
