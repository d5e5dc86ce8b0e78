/*
 * Shows a form for creating or editing a household, centred on a time-zone spinner, with the
 * navigation argument choosing the mode. In edit mode the spinner is seeded from the current
 * household and the view model is asked to start editing. In create mode it is seeded from the
 * device time zone, and a receiver for system time-zone changes is registered; each event it
 * publishes seeds the spinner again. The view model sends click events as Int codes, which lead to
 * create or update. Both read the selected zone from the spinner and watch one shared result
 * observer that drives the progress bar, navigation, snackbars and analytics.
 */
package com.dratabex.noma.ui.household

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratabex.core.model.household.Household
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSetupHouseholdBinding
import com.dratabex.noma.util.CustomSpinnerAdapter
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dratabex.noma.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SetupHouseholdFragment :
    Hilt_SetupHouseholdFragment<FragmentSetupHouseholdBinding>(R.layout.fragment_setup_household, BR.viewModel) {

    override val viewModel: SetupHouseholdViewModel by viewModels()

    /**
     * Non-null only while the receiver is registered, which happens only in create mode;
     * onDestroyView relies on null to skip unregistering.
     */
    private var broadCastReceiver: BroadcastReceiver? = null

    private val args: SetupHouseholdFragmentArgs by navArgs()

    @Inject
    lateinit var prefUtils: PrefUtils

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpSpinner()

        // Edit mode observes only click events and registers no time-zone receiver, so a device
        // time-zone change does not move the spinner while editing.
        if (args.editCurrentHousehold) {
            viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
            viewModel.editCurrentHousehold()
        } else {
            // Create mode marks the view model as not editing before its observers are attached.
            viewModel.isEditing.value = false
            initBroadCastReceiver()
            observeViewModel()
        }
    }

    private fun setUpSpinner() {
        // The adapter is assigned before either seeding call below, so the spinner already holds
        // the timezones array when it is handed to the view model.
        binding().spinnerSetupHousehold.adapter =
            CustomSpinnerAdapter(
                requireContext(),
                R.layout.item_custom_spinner,
                resources.getStringArray(R.array.timezones).toMutableList()
            )

        if (args.editCurrentHousehold) {
            viewModel.setCurrentHouseholdTimeZone(binding().spinnerSetupHousehold)
        } else {
            viewModel.setPreselectedDeviceTimeZone(binding().spinnerSetupHousehold)
        }
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        SetupHouseholdTimeZoneReceiver.timeZoneEvent.observe(viewLifecycleOwner, onTimeZoneChanged())
    }

    private fun onTimeZoneChanged(): Observer<Event<String>> {
        return Observer {
            // Each event is consumed once; its string is ignored and setPreselectedDeviceTimeZone
            // is simply called again.
            it.getContentIfNotHandled()?.let {
                viewModel.setPreselectedDeviceTimeZone(binding().spinnerSetupHousehold)
            }
        }
    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            // Consuming the content means an event already handled yields null, falls to else, and
            // does not repeat a create or update.
            when (it.getContentIfNotHandled()) {

                SetupHouseholdViewModel.SAVE_HOUSEHOLD_EVENT -> {
                    createHousehold()
                }

                SetupHouseholdViewModel.UPDATE_HOUSEHOLD_EVENT -> {
                    updateHousehold()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun createHousehold() {
        val selectedTimeZone = viewModel.getLastTimeZoneSelected(
            binding().spinnerSetupHousehold
        )

        // With no selected zone nothing is sent and no observer is attached.
        selectedTimeZone?.let {
            viewModel.createHousehold(it).observe(viewLifecycleOwner, onCreateHouseholdObserved())
        }
    }

    private fun updateHousehold() {
        val selectedTimeZone = viewModel.getLastTimeZoneSelected(
            binding().spinnerSetupHousehold
        )

        selectedTimeZone?.let {
            // updateHousehold may return null, in which case nothing is observed; create and
            // update share the same result observer.
            viewModel.updateHousehold(it)?.observe(viewLifecycleOwner, onCreateHouseholdObserved())
        }
    }

    private fun onCreateHouseholdObserved(): Observer<Resource<Household>> {
        val observer = Observer<Resource<Household>> { result ->
            when (result.status) {
                Status.LOADING -> {
                    // Loading hides the keyboard and shows the progress bar until SUCCESS or ERROR
                    // hides it again.
                    KeyboardUtils.dismissKeyboardImplicitly(binding().clSetupHousehold)
                    viewModel.progressBarVisibility.set(true)
                }
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    // Null data skips storing and tracking the household, but the screen still
                    // navigates back.
                    result.data?.let { householdCreated ->
                        viewModel.setCurrentHousehold(householdCreated)
                        viewModel.firebaseAnalyticEvents.trackHouseHoldEvent(true)
                    }
                    // Pops every destination above homeFragment while keeping homeFragment itself
                    // on the stack.
                    findNavController().popBackStack(R.id.homeFragment, false)
                }
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    showErrorMessage(result.message)
                }
            }
        }
        return observer
    }

    private fun showErrorMessage(errorMessage: String?) {
        // A substring match: a message containing "limit reached" shows the one-household text and
        // logs the custom constant; a null message takes the else branch.
        if (errorMessage?.contains(HOUSEHOLD_ADD_USER_ERROR) == true) {
            showSnackBar(getString(R.string.email_associate_one_household_error))
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                HOUSEHOLD_ADD_USER_ERROR_CUSTOM,
                SETUP_HOUSEHOLD_SCREEN_NAME,
                "Generic"
            )
        } else {
            // A null message falls back to the general_error string.
            val errorMessageToShow = errorMessage?.let {
                AylaErrorUtil.obtainDefaultErrorMessage(it)
            } ?: getString(R.string.general_error)

            showSnackBar(errorMessageToShow)
            // Analytics are logged only when a message exists and extractErrorMessageFromJson
            // returns non-null.
            errorMessage?.let {
                AylaErrorUtil.extractErrorMessageFromJson(it)?.let { error ->
                    viewModel.firebaseAnalyticEvents.trackErrorEvent(
                        null,
                        error,
                        SETUP_HOUSEHOLD_SCREEN_NAME,
                        "Generic"
                    )
                }
            }
        }
    }

    private fun initBroadCastReceiver() {
        broadCastReceiver = SetupHouseholdTimeZoneReceiver
        // Listens for the system ACTION_TIMEZONE_CHANGED broadcast for as long as the view exists.
        requireContext().registerReceiver(broadCastReceiver, IntentFilter(Intent.ACTION_TIMEZONE_CHANGED))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregisters only when registered, and clears the field so a later call does not
        // unregister twice.
        broadCastReceiver?.let {
            requireContext().unregisterReceiver(it)
            broadCastReceiver = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a session event on every resume, not just the first display.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(SETUP_HOUSEHOLD_SCREEN_NAME)
    }

    /**
     * HOUSEHOLD_ADD_USER_ERROR is matched against server messages, while the _CUSTOM text is what
     * gets logged for that case.
     */
    companion object {
        private const val HOUSEHOLD_ADD_USER_ERROR_CUSTOM =
            "An email can only be associated with one household. Please use a different email to create or join a new household."
        private const val HOUSEHOLD_ADD_USER_ERROR = "limit reached"
        private const val SETUP_HOUSEHOLD_SCREEN_NAME = "Setup Household"
    }
}
