/*
 * Deletes a group and the experiences tied to it, driven by events that arrive through
 * onEventTriggered. On resume it observes the experience list and collects into experienceList the
 * uuids of displayable experiences that have a child collection matching the group id from the
 * navigation arguments. The confirm handler deletes those experiences one by one, then requests
 * the group deletion, whose completion event returns to home.
 */
package com.dratabex.noma.ui.group.deletegroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dratabex.core.model.group.Experience
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDeleteGroupBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel
import com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class DeleteGroupFragment :
    Hilt_DeleteGroupFragment<FragmentDeleteGroupBinding>(
        R.layout.fragment_delete_group,
        BR.viewModel
    ) {

    override val viewModel: DeleteGroupViewModel by viewModels()

    val viewModelExperience: CreateExperienceViewModel by viewModels()

    val viewExperienceModelExperience: ExperiencesManagementViewModel by viewModels()

    private val args: DeleteGroupFragmentArgs by navArgs()

    /**
     * Uuids of experiences linked to args.groupId, appended by onExperiencesObserved; nothing here
     * removes entries.
     */
    val experienceList = mutableListOf<String>()

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            DeleteGroupViewModel.GROUP_DELETED_EVENT -> {
                // Inclusive is false, so the home destination stays on the stack and is shown.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            DeleteGroupViewModel.GROUP_DELETED_EVENT_EXPERIENCES -> {
                // toList hands over a copy, so later appends to experienceList do not change this
                // batch.
                viewModelExperience.deleteExperiences(experienceList.toList())
            }

            R.id.btn_delete_group_confirm -> {
                args.groupId?.let {
                    viewModel.getExperiencesIds(it).observe(
                        viewLifecycleOwner, viewModel.onGetGroup()
                    )
                    // Iterates whatever experienceList holds at this moment, as filled by earlier
                    // experience emissions.
                    for (item in experienceList){
                        viewModelExperience.deleteExperience(item)
                    }
                    viewModel.deleteGroup(it).observe(
                        viewLifecycleOwner, viewModel.onDeleteGroup()
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeleteGroupViewModel.DELETE_GROUP_SCREEN_NAME)
        viewExperienceModelExperience.experiences.observe(
            viewLifecycleOwner, onExperiencesObserved(),
        )
    }

    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    // Keeps only experiences whose displayable_experience attribute is exactly
                    // "true"; null data gives null and nothing is added.
                    val tempExperience = it.data?.filter { experience ->
                        experience.aylaCollection.custom_attributes["displayable_experience"] == "true"
                    }
                    tempExperience?.forEach { item ->
                        item.aylaCollection.childCollections.forEach { child ->
                            if (child.collectionUuid.toString() == "${args.groupId}") {
                                experienceList.add(item.uuid)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar("${it.message}")
                }

                Status.LOADING -> {
                    // The screen stays busy until a SUCCESS or ERROR emission clears it.
                    viewModel.isBusy.value = true
                }

                else -> {}
            }
        }
    }
}
