/*
 * Runs the screen where a user names an experience and picks its shortcut colour. The lazy
 * controller copies any name and colour held in the activity-scoped ExperienceSharedViewModel into
 * NameExperienceViewModel. List callbacks then keep those two view-model fields current. When the
 * view model publishes a NameComponent, the observer copies it back into the shared view model and
 * navigates to the create-experience screen.
 */
package com.dratabex.noma.ui.experiences.name

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentNameExperienceBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.name.adapter.NameExperienceAdapterController
import com.dratabex.noma.ui.experiences.name.view.NameHeaderListener
import com.dratabex.noma.ui.experiences.trigger.adapter.ItemDecoration
import com.dratabex.noma.ui.experiences.trigger.listener.NameComponent
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class NameExperienceFragment :
    Hilt_NameExperienceFragment<FragmentNameExperienceBinding>(
        R.layout.fragment_name_experience,
        BR.viewModel
    ),
        TriggerTypeListener, NameHeaderListener {

    /**
     * Scoped to the activity, so values written here are still present after navigating to another
     * fragment of the same activity.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    override val viewModel: NameExperienceViewModel by viewModels()

    /**
     * Built on first access, which is the setController call in onViewCreated. Building it also
     * copies the edit-flow name (empty string when none) and colour into the view model, so a save
     * with no edits validates the prefilled values.
     */
    private val controller: NameExperienceAdapterController by lazy {
        viewModel.run {

            // When edit Name,Set the intial name For edit flow
            experienceName = sharedViewModel.tempEditExperienceName ?: ""
            experienceColor = sharedViewModel.tempEditExperienceShortcutColor

            // The controller gets the shared name and colour, which may be null, to prefill its
            // views, and this fragment as both the trigger listener and the name-header listener.
            NameExperienceAdapterController(
                sharedViewModel.tempEditExperienceName,
                sharedViewModel.tempEditExperienceShortcutColor,
                this@NameExperienceFragment,
                this@NameExperienceFragment,
                resourceManager,
                sharedViewModel.deviceTrigger.initialValue
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().nameExperienceList.setController(controller)
        binding().nameExperienceList.addItemDecoration(itemDecoration())
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.shortcutData.observe(
            viewLifecycleOwner, shortcutDataObserver()
        )
        controller.requestModelBuild()
    }

    /**
     * Expects type to be a Shortcut, since the cast throws for any other ShortCutTrigger. Only its
     * colour resource is kept and the flags are ignored.
     */
    override fun onShortCutAdded(
        type: ShortCutTrigger,
        wasTriggeredByUser: Boolean,
        isChecked: Boolean,
        whichExperienceCard: Boolean
    ) {
        // Keep track of the colour the user picks
        viewModel.experienceColor = (type as Shortcut).color.colorResource
    }

    override fun onNameChange(name: String) {
        // Keep track of the name the user enters
        viewModel.experienceName = name
    }

    /**
     * No-ops: this screen reacts only to colour and name events.
     */
    override fun onTriggerAddClicked(triggerType: TriggerType, isFromEndExperienceCard: Boolean) {}

    override fun onTriggerDeleteClicked(triggerType: TriggerType) {}

    override fun onTriggerEndEditClicked(triggerType: TriggerType, isFromEndExperienceCard: Boolean) {}

    override fun onTriggerSwapClicked(
        triggerType: TriggerType,
        whichExperienceCard: Boolean
    ) {
    }

    override fun onTriggerSelectDeviceClicked(fromWhichExperienceAction: Boolean) {}

    /**
     * Spacing from default_8dp, resolved to pixels for the current screen density.
     */
    private fun itemDecoration(): ItemDecoration {
        return ItemDecoration(
            requireContext()
                .resources
                .getDimensionPixelSize(R.dimen.default_8dp),
            true
        )
    }

    /**
     * Fires once a save passes validation. It stores the name and colour as edit values, so the
     * lazy controller prefills them next time. It then hands the whole NameComponent to the shared
     * view model and navigates with isManageExpScreen set to true.
     */
    private fun shortcutDataObserver(): Observer<NameComponent> {
        return Observer {
            sharedViewModel.tempEditExperienceName = it.experienceName.name
            sharedViewModel.tempEditExperienceShortcutColor = it.shortcutColor.color
            sharedViewModel.experienceName = it
            val direction =
                NameExperienceFragmentDirections.actionNameExperienceToCreateExperience(true)

            findNavController().navigateSafe(direction)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen name as a session event on every resume, including returns from later
        // screens.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Name Experience")
    }
}
