/*
 * Holds whether the experience info view is shown; it starts visible until onHideExperienceInfo
 * clears it.
 */
package com.dratabex.noma.ui.experiences.trigger

import androidx.databinding.ObservableBoolean
import com.dratabex.noma.ui.base.BaseViewModel

class ExperienceTriggerViewModel : BaseViewModel() {

    val experienceVisibility = ObservableBoolean(true)

    fun onHideExperienceInfo() {
        experienceVisibility.set(false)
    }
}
