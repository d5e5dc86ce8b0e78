/*
 * Receives experience-list resources and, whenever data is present, asks the fragment to run its
 * countdown-end logic with the stored trigger, the duration and the experience's collection UUID.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Resource

class TriggerCountdownCallback(
    private val fragment: DeHumidifierGroupFragment,
    private val trigger: ShortCutTrigger,
    private val actualDuration: Int,
    private val experience: Any
) : (Resource<List<Experience>>) -> Unit {
    override fun invoke(resource: Resource<List<Experience>>) {
        // Resources whose data is null are ignored, so no countdown handling runs for them.
        resource.data?.let { data ->
            fragment.triggerCountdownForEndExperience(
                data,
                trigger as CountDown,
                actualDuration,
                (experience as Experience).aylaCollection.collectionUuid
            )
        }
    }
}
