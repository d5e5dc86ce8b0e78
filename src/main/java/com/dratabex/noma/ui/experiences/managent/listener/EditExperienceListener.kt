/*
 * Callbacks that a list row uses to report item taps, edit-icon taps and switch changes.
 */
package com.dratabex.noma.ui.experiences.managent.listener

import com.dratabex.core.model.group.Experience

interface EditExperienceListener {
    fun onExperienceItemClicked(experience: Experience)
    fun onExperienceEditClick(experience: Experience)
    fun onExperienceToggled(experience: Experience, isShortcutEnabled: Boolean)
}
