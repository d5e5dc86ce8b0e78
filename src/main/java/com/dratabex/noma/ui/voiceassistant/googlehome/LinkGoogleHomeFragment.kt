/*
 * Offers two ways to link Google Home. One button opens the Google Home app through
 * launchGoogleHomeApp with the package and deep-link URL below. The other moves to the swipeable
 * instruction pages. InstructionsViewPagerFragment reuses the companion constants, and each resume
 * logs a session event named GOOGLE_HOME_SCREEN_NAME.
 */
package com.dratabex.noma.ui.voiceassistant.googlehome

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentLinkGoogleHomeBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.launchGoogleHomeApp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class LinkGoogleHomeFragment :
    Hilt_LinkGoogleHomeFragment<FragmentLinkGoogleHomeBinding>(R.layout.fragment_link_google_home, BR.viewModel) {

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    override val viewModel: ViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().btnLinkGoogleHome.setOnClickListener {
            // The this@ label names the fragment explicitly, and inside the lambda a plain
            // requireContext would resolve to the same fragment.
            this@LinkGoogleHomeFragment.requireContext().launchGoogleHomeApp(GOOGLE_HOME_PACKAGE, GOOGLE_HOME)
        }

        binding().btnGoogleHomeInstructions.setOnClickListener {
            // The action id used here is the same one wrapped by LinkGoogleHomeFragmentDirections.
            findNavController()
                .navigateSafe(R.id.action_linkGoogleHomeFragment_to_instructionsViewPagerFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticEvents.trackUserSessionEvent(GOOGLE_HOME_SCREEN_NAME)
    }

    companion object {
        const val GOOGLE_HOME = "https://home.google.com/home-app/?deeplink=setup%2Fha_linking%3Fagent_id%3DYOUR_AGENT_ID"
        /**
         * Package name passed to launchGoogleHomeApp together with the URL above.
         */
        const val GOOGLE_HOME_PACKAGE = "com.google.android.apps.chromecast.app"
        /**
         * Label sent with the session event on every resume of this screen.
         */
        const val GOOGLE_HOME_SCREEN_NAME = "Link to Google Assistant"
    }
}
