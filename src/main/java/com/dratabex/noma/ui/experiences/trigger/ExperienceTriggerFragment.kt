/*
 * Shows a list of trigger cards and handles the user's pick of a trigger for either the start or
 * the end of an experience. The list is filled by a controller that receives this fragment as its
 * click listener. A click on a card leads either to the device picker or, for any other trigger
 * type, to recording the choice in an activity-scoped shared view model. After recording, it
 * returns to the create-experience screen. The shared view model's side flag chooses which fields
 * are written.
 */
package com.dratabex.noma.ui.experiences.trigger

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperienceTriggerBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.adapter.ExperienceTriggerAdapterController
import com.dratabex.noma.ui.experiences.trigger.adapter.ItemDecoration
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsEndTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.ManuallyUI
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerCardListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val TAG = "ExperienceTriggerFragme"

@AndroidEntryPoint(BaseFragment::class)
class ExperienceTriggerFragment : Hilt_ExperienceTriggerFragment<FragmentExperienceTriggerBinding>(
    R.layout.fragment_experience_trigger,
    BR.viewModel
),
    TriggerCardListener {
    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    @Inject
    lateinit var resourceManager: ResourceManager
    /**
     * Scoped to the activity, so the trigger written here is still there when the
     * create-experience screen reads it after navigation.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    override val viewModel: ExperienceTriggerViewModel by viewModels()

    /**
     * Lazy because the injected field and the activity view model are usable only once the
     * fragment is attached. The side flag is read once when the controller is built, so later
     * changes to it do not reach the controller.
     */
    private val controller by lazy { ExperienceTriggerAdapterController(this, resourceManager, sharedViewModel.fromWhichExperienceCard) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spacing comes from a dimension resource, resolved to whole pixels for the
        // decoration.
        binding().experienceTriggerList.addItemDecoration(ItemDecoration(requireContext().resources.getDimensionPixelSize(R.dimen.default_common_36dp)))
        binding().experienceTriggerList.setController(controller)
        // A build is requested right after the controller is attached so the cards appear without
        // waiting for a data change.
        controller.requestModelBuild()
    }

    override fun onTriggerCardClicked(type: TriggerType) {
        // Each branch yields a navigation action, and the single navigation call at the end uses
        // it.
        val action = when (type) {
            is DeviceProperties -> {
                firebaseAnalyticEvents.trackDeviceTriggerButtonClickedEvent(true)
                // This branch writes nothing to the shared view model.
                ExperienceTriggerFragmentDirections.actionExperienceTriggerFragmentToExperiencesDevicesFragment(true)
            }

            else -> {
                // Clears any device chosen as the trigger of the side being picked before a
                // non-device trigger is recorded there, so the two kinds never both stay selected.
                // When true, the choice is stored as the end trigger; otherwise as the start
                // trigger.
                if (sharedViewModel.fromWhichExperienceCard) {
                    sharedViewModel.deviceAsEndTrigger = None(DeviceAsEndTrigger::class)
                    sharedViewModel.deviceEndTrigger = type
                    // Only the end side updates the manual flag. A pick for the start side leaves
                    // whatever value it already had.
                    when (type) {
                        is ManuallyUI -> sharedViewModel.isManuallyTriggerType = true
                        else -> sharedViewModel.isManuallyTriggerType = false
                    }
                } else {
                    sharedViewModel.deviceAsTrigger = None(DeviceAsTrigger::class)
                    sharedViewModel.deviceTrigger = type
                }
                ExperienceTriggerFragmentDirections.actionExperienceTriggerFragmentToCreateExperienceFragment(true)
            }
        }
        findNavController().navigateSafe(action)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from the back stack logs the session
        // event again.
        firebaseAnalyticEvents.trackUserSessionEvent("Experience Trigger")
    }
}
