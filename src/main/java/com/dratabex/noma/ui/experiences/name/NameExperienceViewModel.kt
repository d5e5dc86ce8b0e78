/*
 * Holds the name and colour being entered and validates them on save. The fragment writes
 * experienceName and experienceColor as the user types or picks. onSaveButtonClicked either shows
 * an alert or publishes both as a NameComponent through shortcutData, which the fragment observes
 * to move on.
 */
package com.dratabex.noma.ui.experiences.name

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.ExperienceName
import com.dratabex.noma.ui.experiences.trigger.listener.NameComponent
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCutColor
import javax.inject.Inject

class NameExperienceViewModel @Inject constructor(
    @SuppressLint("StaticFieldLeak")
    val resourceManager: ResourceManager,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {
    val shortcutData: MutableLiveData<NameComponent> = MutableLiveData()
    var experienceName: String = ""
    /**
     * Null until a colour is picked or seeded from an edit flow, and a null colour passes the save
     * check.
     */
    var experienceColor: Int? = null

    /**
     * Checks run in order, so with a white colour and a blank name only the colour alert shows. A
     * name of "  " trims to empty and fails the name check.
     */
    fun onSaveButtonClicked() {
        // A colour value of -1 means no valid colour was picked
        if (experienceColor != null && experienceColor == Color.WHITE) {
            displayAlert(message = resourceManager.getString(R.string.error_no_color))
        }
        // Make sure the user entered a name
        else if (experienceName.trim().isEmpty()) {
            displayAlert(message = resourceManager.getString(R.string.error_no_name))
        }
        // Otherwise, post the name and colour values
        else {
            // Setting value must happen on the main thread. Each valid save emits a new
            // NameComponent, whose colour may still be null.
            shortcutData.value =
                NameComponent(ExperienceName(experienceName), ShortCutColor(experienceColor))
        }
    }
}
