/*
 * Decides whether an experience matches a chip's text. It matches if any of three checks equals
 * that text: a device's product name, a child collection's name, or a device in a group linked to
 * a child collection. The checks run in that order and stop at the first match.
 */
package com.dratabex.noma.ui.experiences.managent

import com.dratabex.core.model.group.Experience
import com.google.android.material.chip.Chip

private class ExperienceChipMatcher(
    private val chip: Chip,
    private val fragment: ExperiencesManagementFragment
) : (Experience) -> Boolean {
    override fun invoke(experience: Experience): Boolean {
        return experience.aylaCollection.devices.any {
            it.productName == chip.text
        } || experience.aylaCollection.childCollections.any {
            it.name == chip.text
        } || experience.aylaCollection.childCollections.any {
            // A group with no collection or no devices counts as no match, because the null result
            // falls back to false.
            fragment.allGroups.any { group ->
                it.collectionUuid == group.id && group.collection?.devices?.any { device ->
                    device.productName == chip.text
                } ?: false
            }
        }
    }
}
