/*
 * Holds an experience entry's mutable power, dimmer and colour state.
 */
package com.dratabex.core.model.experiences

data class ExperienceUi(
    var powerStatus: Boolean,
    var dimmerPercentage: Int = -1,
    var color: Int = -1
)
