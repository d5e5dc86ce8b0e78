/*
 * Observes the unfiltered experience list and, once an emission carries data, asks the fragment to
 * schedule the countdown's end for this experience's collection.
 */
package com.dratabex.noma.ui.device.achisense

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Resource

internal class UnfilteredExperiencesHandler(
    private val fragment: DeviceACHisenseFragment,
    private val trigger: ShortCutTrigger,
    private val actualDuration: Int,
    private val experience: Any
) : (Resource<out List<Experience>>) -> Unit {
    override fun invoke(resource: Resource<out List<Experience>>) {
        val data = resource.data
        // Emissions with null data are ignored, so the handler waits for a later one.
        if (data != null) {
            // The cast to CountDown holds because ExperienceItemPressTrigger only registers this
            // handler on its CountDown branch.
            fragment.triggerCountdownForEndExperience(
                data,
                trigger as CountDown,
                actualDuration,
                (experience as Experience).aylaCollection.collectionUuid
            )
        }
    }
}
