/*
 * Builds the navigation request that leads from the dimmer LED screen to the create-experience
 * screen. The companion factory wraps isManageExpScreen in a private NavDirections value, whose
 * Bundle stores it under the key "isManageExpScreen" beside the graph action id.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class DimmerLedActionsFragmentDirections private constructor() {
    private data class ActionDimmerLedFragmentToCreateExperienceFragment(@NonNull
            val isManageExpScreen: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_dimmerLedFragment_to_create_experienceFragment

        /**
         * The getter builds a new Bundle on each access instead of caching one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isManageExpScreen", this.isManageExpScreen)
            return result
        }
    }

    companion object {
        @CheckResult
        fun actionDimmerLedFragmentToCreateExperienceFragment(@NonNull
                isManageExpScreen: Boolean = false): NavDirections =
                ActionDimmerLedFragmentToCreateExperienceFragment(isManageExpScreen)
    }
}
