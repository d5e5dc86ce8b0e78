/*
 * Wraps the action from the Google Home link screen to the instruction pager as argument-free
 * NavDirections; the private constructor leaves only the companion factory.
 */
package com.dratabex.noma.ui.voiceassistant.googlehome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

class LinkGoogleHomeFragmentDirections private constructor() {
    companion object {
        fun actionLinkGoogleHomeFragmentToInstructionsViewPagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_linkGoogleHomeFragment_to_instructionsViewPagerFragment)
    }
}
