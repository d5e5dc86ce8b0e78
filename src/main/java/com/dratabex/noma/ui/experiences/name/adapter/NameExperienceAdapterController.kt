/*
 * Builds the Epoxy list for the name step. It always adds a name header row, then adds one
 * shortcut trigger row only when a trigger is present, enabled and not a Shortcut instance. Name
 * edits and trigger taps go back through the listeners given to the constructor, and every value
 * is fixed at construction.
 */
package com.dratabex.noma.ui.experiences.name.adapter

import com.airbnb.epoxy.EpoxyController
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.name.view.NameHeaderItemViewModel_
import com.dratabex.noma.ui.experiences.name.view.NameHeaderListener
import com.dratabex.noma.ui.experiences.name.view.nameHeaderItemView
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCut
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.ui.experiences.trigger.view.TriggerTypeItemViewModel_

class NameExperienceAdapterController(
    private val name: String?,
    private val selectedColor: Int?,
    private val headerListener: NameHeaderListener,
    private val triggerListener: TriggerTypeListener,
    private val resourceManager: ResourceManager,
    private val shortCutTrigger: ShortCutTrigger?
) : EpoxyController() {

    override fun buildModels() {
        nameHeaderItemView {
            // Epoxy needs ids unique within one controller; the trigger row uses 7, so the two
            // rows never clash.
            id(16)
            listener(headerListener)
            name(name)
        }

        shortCutTrigger?.apply {
            if (this.enabled) {
                if (shortCutTrigger is Shortcut) {
                    // Returning leaves buildModels at once, so a Shortcut trigger yields only the
                    // header row.
                    return
                }

                val triggerType = ShortCut()

                TriggerTypeItemViewModel_()
                    .id(7)
                    .triggerTitle(resourceManager.getString( R.string.shortcut_color))
                    .listener(triggerListener)
                    .data(triggerType)
                    .selectedColor(selectedColor)
                    .visibilityTriggerButton2(true)
                    .addTo(this@NameExperienceAdapterController)
            }
        }
    }
}
