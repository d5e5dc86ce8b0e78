/*
 * Builds the navigation request from the dehumidifier actions screen to the create-experience
 * screen. The companion factory wraps isManageExpScreen in a private NavDirections value, which
 * pairs the graph action id with a Bundle that holds the flag.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor blocks instances, so callers reach the factory only through the
 * companion.
 */
class DeHumidifierActionsFragmentDirections private constructor() {
    private data class ActionDeHumidifierActionsFragmentToCreateExperienceFragment(@NonNull
            val isManageExpScreen: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_deHumidifierActionsFragment_to_createExperienceFragment

        /**
         * A new Bundle is built on each read, so changes to one returned Bundle never reach the
         * next.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isManageExpScreen", this.isManageExpScreen)
            return result
        }
    }

    companion object {
        @CheckResult
        fun actionDeHumidifierActionsFragmentToCreateExperienceFragment(@NonNull
                isManageExpScreen: Boolean = false): NavDirections =
                ActionDeHumidifierActionsFragmentToCreateExperienceFragment(isManageExpScreen)
    }
}
