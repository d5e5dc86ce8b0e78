/*
 * Builds the navigation action that leads from the actions screen to the experience creation
 * screen. The constructor and the directions class are private, so the companion factory is the
 * only way to obtain one. The NavDirections it returns pairs the action id with a Bundle holding
 * isManageExpScreen.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class WlsActionsFragmentDirections private constructor() {
    private data class ActionWlsActionFragmentToCreateExperienceFragment(
        val isManageExpScreen: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_wlsActionFragment_to_create_experienceFragment

        /**
         * A fresh Bundle is built on every read of arguments, so callers never share one instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isManageExpScreen", this.isManageExpScreen)
                return result
            }
    }

    companion object {
        fun actionWlsActionFragmentToCreateExperienceFragment(isManageExpScreen: Boolean = false):
                NavDirections = ActionWlsActionFragmentToCreateExperienceFragment(isManageExpScreen)
    }
}
