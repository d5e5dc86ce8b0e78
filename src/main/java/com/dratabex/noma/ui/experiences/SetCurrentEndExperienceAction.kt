/*
 * Sets an experience as the shared view model's current end experience. It also resets the manage,
 * detail and properties screen flags to false.
 */
package com.dratabex.noma.ui.experiences

import com.dratabex.core.model.group.Experience

internal class SetCurrentEndExperienceAction(
    private val fragment: ExperienceEnhanceDetailDialogFragment,
    private val experience: Experience
) : () -> Unit {

    override fun invoke() {
        fragment.experienceSharedViewModel.currentEndExperience = experience
        fragment.experienceSharedViewModel.isManageExpScreen =
            false
        fragment.experienceSharedViewModel.isFromDetailScreen =
            false
        fragment.experienceSharedViewModel.isFromPropertiesScreen =
            false
    }
}
