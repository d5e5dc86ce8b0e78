/*
 * Supplies the argument-free navigation action from the Alexa link screen to home; the private
 * constructor leaves only the companion factory.
 */
package com.dratabex.noma.ui.voiceassistant.alexa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

class LinkAlexaFragmentDirections private constructor() {
    companion object {
        fun actionLinkAlexaFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_linkAlexaFragment_to_HomeFragment)
    }
}
