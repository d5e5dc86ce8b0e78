/*
 * Builds the Epoxy list for the experience-editing screen from a stored list of experiences.
 * Assigning data filters the input through UtilMethods.excludeExperiences and requests a rebuild;
 * changing emptySearchFilterExperiences also rebuilds. An empty stored list yields one
 * first-experience card, a set flag yields no rows, and otherwise there is one edit row per
 * experience, all sharing the listener passed to the constructor.
 */
package com.dratabex.noma.ui.experiences.managent.adapter

import com.airbnb.epoxy.EpoxyController
import com.dratabex.core.model.group.Experience
import com.dratabex.noma.ui.experiences.managent.listener.EditExperienceListener
import com.dratabex.noma.ui.experiences.managent.view.editExperienceItemView
import com.dratabex.noma.ui.experiences.managent.view.firstExperienceCardItemView
import com.dratabex.noma.util.UtilMethods

class EditExperienceAdapterController(
        private val listener: EditExperienceListener
) : EpoxyController() {

    private var experiencies : List<Experience> = emptyList()
    var emptySearchFilterExperiences : Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var data: List<Experience>
        get() = experiencies
        set(experiences) {
            // The getter returns this filtered list, so reading data back can give fewer items
            // than were assigned.
            this.experiencies = UtilMethods.excludeExperiences(experiences)
            requestModelBuild()
        }

    override fun buildModels() {

        // Emptiness is tested before the flag, so an empty list shows the card even when
        // emptySearchFilterExperiences is true.
        if(experiencies.isEmpty()) {

            firstExperienceCardItemView {
                id(10)
            }

        } else if(emptySearchFilterExperiences) {
            //Do nothing
        } else {

            experiencies.forEachIndexed { i, experience ->
                editExperienceItemView {
                    // Joining the index and the name keeps ids distinct when two experiences share
                    // a name, e.g. "0Home" and "1Home".
                    id(i.toString() + experience.name)
                    data(experience)
                    listener(listener)
                }
            }

        }

    }
}
