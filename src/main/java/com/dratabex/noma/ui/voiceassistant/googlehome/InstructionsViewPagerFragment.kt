/*
 * Hosts the swipeable Google Home instruction pages with a dot indicator. It also has a button
 * that opens the Google Home app's linking deep link and a back button that defers to the
 * activity. onViewCreated sets up the pager and listeners, and every resume logs a session event
 * for this screen.
 */
package com.dratabex.noma.ui.voiceassistant.googlehome

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel

import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentInstructionsViewpagerBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.voiceassistant.googlehome.LinkGoogleHomeFragment.Companion.GOOGLE_HOME
import com.dratabex.noma.ui.voiceassistant.googlehome.LinkGoogleHomeFragment.Companion.GOOGLE_HOME_PACKAGE
import com.dratabex.noma.util.launchGoogleHomeApp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class InstructionsViewPagerFragment :
    Hilt_InstructionsViewPagerFragment<FragmentInstructionsViewpagerBinding>(R.layout.fragment_instructions_viewpager, BR.viewModel) {

    /**
     * Hilt sets this when the fragment attaches, so it is ready before onResume reads it.
     */
    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    override val viewModel: ViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        // It uses the same package and URL constants as LinkGoogleHomeFragment, so both screens
        // open the same linking target.
        binding().btnLinkGoogleHome.setOnClickListener {
            requireContext().launchGoogleHomeApp(GOOGLE_HOME_PACKAGE, GOOGLE_HOME)
        }

        binding().ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupViewPager() {
        val viewPager = binding().vpInstructions
        // childFragmentManager ties the page fragments to this fragment, so they are kept apart
        // from the activity's fragments and go away with this screen.
        val pagerAdapter = GoogleHomeInstructionsPagerAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter

        // The indicator is attached after the adapter is set, so the pager already has its six
        // pages at that point.
        val indicator = binding().dotsIndicator
        indicator.setViewPager(binding().vpInstructions)
    }

    /**
     * Fires on every return to this screen, not only the first display, so one visit can log
     * several events.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalyticEvents.trackUserSessionEvent("Google Home Instructions")
    }
}
