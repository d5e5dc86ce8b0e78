/*
 * Provides `NavDirections` factories for the destinations reachable from the experiences screen.
 * The private constructor leaves the companion as the only entry point. One factory is a local
 * action; the other three delegate to the root graph's global actions and keep its defaults
 * (`false`, 0 and "").
 */
package com.dratabex.noma.ui.experiences

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R
import com.dratabex.noma.RootNavGraphDirections

class HomeExperiencesFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments. This is the same action id the fragment's button navigates with.
         */
        fun actionHomeExperiencesToCreateExperiences(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_experiences_to_create_experiences)

        fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean = false):
                NavDirections =
            RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

        /**
         * An `itemId` of 0 is passed when the caller supplies no value.
         */
        fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
            RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

        fun actionSetupPINFragment(fragmentName: String = ""): NavDirections =
            RootNavGraphDirections.actionSetupPINFragment(fragmentName)
    }
}
