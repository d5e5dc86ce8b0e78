/*
 * Wraps a four-argument lambda in a class so callers can hold it and forward experience item
 * presses through onExperienceItemPress.
 */
package com.dratabex.noma.util

class OnExperienceItemPressListener(
    val onExperiencePressListener: (experienceItemType: Any, isFeatureExperience: Boolean,
                                    experienceData: Any, elementIndex: Int) -> Unit
) {
    fun onExperienceItemPress(
        experienceItemType: Any, isFeatureExperience: Boolean,
        experienceData: Any, elementIndex: Int
    ) =
        onExperiencePressListener(experienceItemType, isFeatureExperience,
            experienceData, elementIndex)
}
