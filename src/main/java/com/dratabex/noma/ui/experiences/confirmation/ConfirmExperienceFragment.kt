/*
 * Shows the confirmation screen for an experience and sends the user to a fresh Home. In
 * onViewCreated the navigation arguments are copied into the view model's observable fields, and
 * the view model is handed to the base class with the BR.viewModel id and the layout. The return
 * button and the system back button both navigate to Home with a true argument, clearing the root
 * graph first. onResume logs a session event and runs the rating-dialog check, while onPause
 * stores outside-click data for the rating pop-up.
 */
package com.dratabex.noma.ui.experiences.confirmation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.getTAG
import com.dratabex.core.util.PrefUtils
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperienceConfirmationBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.home.HomeFragmentArgs
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ConfirmExperienceFragment :
    Hilt_ConfirmExperienceFragment<FragmentExperienceConfirmationBinding>(R.layout.fragment_experience_confirmation, BR.viewModel) {

    /**
     * Scoped to this fragment, so the names set below last only as long as this screen does.
     */
    override val viewModel: ConfirmExperienceViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    @Inject
    lateinit var prefUtils: PrefUtils

    private val args: ConfirmExperienceFragmentArgs by navArgs()
    /** Home with nothing behind it (setting the same graph again no longer resets the back stack). */
    private val homeAfresh = NavOptions.Builder().setPopUpTo(R.id.root_nav_graph, true).build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Either argument is null when the caller left it out, and that null is stored as is.
        viewModel.experienceName.set(args.experienceName)
        viewModel.triggerName.set(args.triggerName)

        binding().btnReturnHome.setOnClickListener {
            // The whole back stack is cleared and Home starts fresh instead of being popped back to.
            findNavController().navigate(R.id.homeFragment, HomeFragmentArgs(true).toBundle(), homeAfresh)
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view and cannot fire
        // after the view is gone; while active it takes the place of the default back pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Handle the back button event
            findNavController().navigate(R.id.homeFragment, HomeFragmentArgs(true).toBundle(), homeAfresh)
        }

    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticEvents.trackUserSessionEvent("Confirmation Experience")
        // Runs on every resume, so coming back from the background checks the criteria again.
        requireContext().checkingCriteriaForRatingDialog(prefUtils)
    }

    override fun onPause() {
        super.onPause()
        Log.d(getTAG(), "onPause: ")
        // Called on every pause, but the flag check inside means the data is written only while
        // the preference is still false.
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // Record the outside-click state only once
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            // Set after the save, so a later pause skips it until something resets the flag.
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

}
