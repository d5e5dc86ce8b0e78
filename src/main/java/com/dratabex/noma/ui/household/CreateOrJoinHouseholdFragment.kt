/*
 * Shows the create-or-join household screen and passes its layout and `BR.viewModel` to the
 * generated base class, which uses them to bind the view to `CreateOrJoinHouseholdViewModel`.
 * Clicks go to the view model, which posts `Int` events on `triggerEvent`. This fragment observes
 * those events for the lifetime of its view and turns them into navigation or into a logout
 * request on the activity-scoped `MainViewModel`. The back button closes the whole activity, and
 * each resume records an analytics session event.
 */
package com.dratabex.noma.ui.household

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.ui.household.util.HouseholdDeviceFragment
import com.dratabex.noma.databinding.FragmentCreateOrJoinHouseholdBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.home.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * View to create or join household
 */
@AndroidEntryPoint(HouseholdDeviceFragment::class)
class CreateOrJoinHouseholdFragment : Hilt_CreateOrJoinHouseholdFragment<FragmentCreateOrJoinHouseholdBinding>(R.layout.fragment_create_or_join_household, BR.viewModel) {

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    override val viewModel : CreateOrJoinHouseholdViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to `viewLifecycleOwner`, so the callback is removed with the view, and pressing
        // back finishes the activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
        observeViewModel()
    }

    override fun onHouseholdFound() {
        // This clears only the checkable state of the next button and leaves its click handling
        // unchanged.
        binding().mbSetupHouseholdNext.isCheckable = false
    }

    private fun observeViewModel() {
        viewModel.triggerEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    /**
     * An event is acted on only when `getContentIfNotHandled` returns non-null, so a value already
     * handled is skipped when the observer re-attaches.
     */
    private fun onClickEventObserved() = Observer<Event<Int>> {
        it.getContentIfNotHandled()?.let { value ->
            when (value) {
                CreateOrJoinHouseholdViewModel.CREATE_HOUSEHOLD_EVENT -> navigateSafe(findNavController(), R.id.action_createOrJoinHouseholdFragment_to_setupHouseholdFragment)
                CreateOrJoinHouseholdViewModel.JOIN_HOUSEHOLD_EVENT -> navigateSafe(findNavController(), R.id.action_createOrJoinHouseholdFragment_to_getAddedToHouseholdFragment)
                // Logout is not handled here; it is forwarded as a simulated menu click on
                // `logout_item`, tagged with `JOIN_HOUSEHOLD_OPTION`, to whatever observes the
                // shared `MainViewModel`.
                CreateOrJoinHouseholdViewModel.LOGOUT_EVENT -> mainSharedViewModel.triggerMenuItemClickEvent.value = Event(DataPayLoad(CreateOrJoinHouseholdViewModel.JOIN_HOUSEHOLD_OPTION, R.id.logout_item))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so one visit can log
        // several session events.
        firebaseAnalyticEvents.trackUserSessionEvent(CreateOrJoinHouseholdViewModel.CREATE_JOIN_HOUSEHOLD_SCREEN_NAME)
    }
}
