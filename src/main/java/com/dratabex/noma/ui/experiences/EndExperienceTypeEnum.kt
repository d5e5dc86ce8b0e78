/*
 * Declares six constants whose ordinals follow declaration order, from Schedule to Manually.
 */
package com.dratabex.noma.ui.experiences

enum class EndExperienceTypeEnum {
    Schedule, Sunrise, Sunset, Countdown, Device, Manually
}
