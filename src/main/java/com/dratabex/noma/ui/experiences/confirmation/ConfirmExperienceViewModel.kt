/*
 * Holds the experience and trigger names as observable fields, filled by the fragment from its
 * arguments.
 */
package com.dratabex.noma.ui.experiences.confirmation

import androidx.databinding.ObservableField
import com.dratabex.noma.ui.base.BaseViewModel

class ConfirmExperienceViewModel : BaseViewModel() {

    val experienceName = ObservableField<String>()

    val triggerName = ObservableField<String>()

}
