/*
 * Builds an Epoxy list of two trigger sections, time-based first and then general. Each section is
 * a TriggerSectionItemViewModel_ with a title from ResourceManager, the shared card listener and a
 * list of new TriggerType instances. endExperience chooses the general section's contents:
 * ShortCut and DeviceProperties when false, DeviceProperties and ManuallyUI when true. Only the
 * time-based section receives endExperience, through fromWhichExperienceCard.
 */
package com.dratabex.noma.ui.experiences.trigger.adapter

import com.airbnb.epoxy.EpoxyController
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.CountDown
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.ManuallyUI
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCut
import com.dratabex.noma.ui.experiences.trigger.listener.SpecificTime
import com.dratabex.noma.ui.experiences.trigger.listener.SunPosition
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerCardListener
import com.dratabex.noma.ui.experiences.trigger.view.TriggerSectionItemViewModel_

class ExperienceTriggerAdapterController(
    private val listener: TriggerCardListener,
    private val resourceManager: ResourceManager,
    private val endExperience: Boolean
) : EpoxyController() {

    override fun buildModels() {

        TriggerSectionItemViewModel_().sectionTitle(resourceManager.getString(R.string.time_based_section_title))
            .id(11)
            .listener(listener)
            .fromWhichExperienceCard(endExperience)
            .data(timeBasedTriggers())
            .addTo(this)

        TriggerSectionItemViewModel_().sectionTitle(resourceManager.getString(R.string.general_section_title))
            .id(12)
            .listener(listener)
            .data(
                if (endExperience) generalTriggersManually()
                else generalTriggers()
            )
            .addTo(this)
    }


    private fun generalTriggers(): List<TriggerType> = listOf(
        ShortCut(),
        DeviceProperties()
    )

    private fun generalTriggersManually(): List<TriggerType> = listOf(
        DeviceProperties(),
        ManuallyUI()
    )

    private fun timeBasedTriggers(): List<TriggerType> = listOf(
        SpecificTime(),
        CountDown(),
        SunPosition()
    )

}
