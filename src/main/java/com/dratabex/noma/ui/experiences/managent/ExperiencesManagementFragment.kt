/*
 * Shows the user's experiences in two lists, lets them be narrowed by typed text or by device and
 * group chips, and passes edit, toggle and order changes back to the view models. Group data must
 * arrive first: the groups observer builds the set of group UUIDs whose experiences are hidden,
 * plus the list of known groups, and only then subscribes to the two experience streams. One
 * stream fills the reorderable shortcut adapter, whose order is saved on pause. The other fills
 * the edit list controller and sets experienceListAfterDel, the base list that every search and
 * chip filter reads. Results go into requiredFilteredExpList and from there into controller.data.
 * The "FromWhichScreen" argument, or the lastSelectedScreen value kept in the activity-scoped view
 * model, decides which preset filter is applied after each load.
 */
package com.dratabex.noma.ui.experiences.managent

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaRule
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Constants
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentManageExperiencesBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesSwapShortcutAdapter
import com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel
import com.dratabex.noma.ui.experiences.devices.FilterExperiencesDevicesViewModel
import com.dratabex.noma.ui.experiences.managent.adapter.EditExperienceAdapterController
import com.dratabex.noma.ui.experiences.managent.listener.EditExperienceListener
import com.dratabex.noma.ui.experiences.trigger.adapter.ItemDecoration
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.ExperienceHelper
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment implements EditExperienceListener, and the controller is built with this fragment
 * as its argument, so edit and toggle presses in the edit list come back to the overrides below.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class ExperiencesManagementFragment :
    Hilt_ExperiencesManagementFragment<FragmentManageExperiencesBinding>(R.layout.fragment_manage_experiences, BR.viewModel),
    EditExperienceListener {
    /**
     * This view model is fragment-scoped, so its flags, such as emptyExperiences and
     * experienceList, last only as long as this fragment instance.
     */
    override val viewModel: ExperiencesManagementViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    /**
     * A second fragment-scoped view model, used here only to fetch and update Ayla rules and to
     * delete experiences.
     */
    val viewModelExp: CreateExperienceViewModel by viewModels()
    /**
     * This view model is activity-scoped, so filterDevicesList, lastSelectedScreen and the screen
     * flags survive the trip to the filter and create screens and back.
     */
    private val experienceSharedViewModel: ExperienceSharedViewModel by activityViewModels()
    private val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    private val groupSharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val deviceSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val filterExperiencesViewModel: FilterExperiencesDevicesViewModel by activityViewModels()

    val args: ExperiencesManagementFragmentArgs by navArgs()
    var toggleCounts = 0

    /**
     * The edit list shows whatever is assigned to controller.data. Every search, chip and preset
     * filter path ends by assigning it or by raising emptySearchFilterExperiences.
     */
    private val controller by lazy {
        EditExperienceAdapterController(
            this,
        )
    }
    private val experienceListToDel: MutableList<Experience> = mutableListOf()
    private val experienceListUUIDDel: MutableList<String> = mutableListOf()
    /**
     * The list as shown after the group and display filters. Search and chip filters read from
     * this list, and it is assigned back to controller.data when the search text or the last chip
     * is cleared.
     */
    private val experienceListAfterDel: MutableList<Experience> = mutableListOf()
    /**
     * A HashSet, so an experience matched by several chips or search rules is shown once. The
     * order shown comes from the set's iteration, not from the loaded order.
     */
    private val requiredFilteredExpList = hashSetOf<Experience>()
    /**
     * Holds every GROUP-type entry seen by the groups observer. The filters use it to resolve a
     * child collection UUID to the group's own devices.
     */
    val allGroups = mutableListOf<GroupDevice>()

    /**
     * groupsNew drives the whole load, because its observer is the place where the experience
     * streams are subscribed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.groupsNew.observe(viewLifecycleOwner, onDevicesObserver())
        viewModel.devices.observe(viewLifecycleOwner, onAllRoomsDevicesObserved())
    }

    /**
     * A single lazy instance. It is attached to rvExperiences in onViewCreated and also handed to
     * the shortcut adapter.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ExperiencesManagementFragmentItemTouchHelper()
    }
    /**
     * This adapter backs rvExperiences, which is separate from the controller-driven edit list.
     * Its listExperiences order is what onPause saves.
     */
    private val experiencesAdapter by lazy {
        ExperiencesSwapShortcutAdapter(
            itemTouchHelper,
            onExperienceItemPress(),
        )
    }

    /**
     * A null or empty list is ignored, so an earlier device list stays in the adapter. Otherwise
     * the list is passed through excludeDevicesHomeAndExperience and the whole adapter is rebound.
     */
    private fun onAllRoomsDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            it.data?.let { list ->
                if (list.isNotEmpty()) {
                    experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(list)
                    experiencesAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Rebuilt on every groups emission. An experience whose first child collection UUID is in this
     * list is hidden by both experience observers.
     */
    var allGoupUUIds: ArrayList<String> = ArrayList()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The add-device button belongs to the activity-wide view model, so it is hidden here for
        // as long as this screen is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        itemTouchHelper.attachToRecyclerView(binding().rvExperiences)
        // These flags are read by the screens reached from here. onExperienceEditClick sets
        // isManageExpScreen back to false before it navigates away.
        experienceSharedViewModel.isManageExpScreen = true
        experienceSharedViewModel.isFromPropertiesScreen = false
        experienceSharedViewModel.isFromDetailScreen = false
        binding().ivAddExperience.setOnClickListener {
            // emptyExperiences is set by onEditExperienceObserved. When nothing has loaded, the
            // add button goes straight to the build screen instead of the experiences graph.
            if (viewModel.emptyExperiences) {
                val action = ExperiencesManagementFragmentDirections.actionExperienceManagementToBuildExperience()
                navigateSafe(findNavController(), action)
            } else {
                navigateSafe(findNavController(), R.id.experiences_nav_graph)
            }
        }
        binding().flFilterSection.setOnClickListener {
            // When no filter count is shown, the shared selection is wiped so the filter screen
            // opens with nothing chosen. When a count is shown, the current chips carry over.
            if (viewModel.totalFilteredExperiencesCount.get().isNullOrEmpty()) {
                experienceSharedViewModel.filterDevicesList.clear()
            }

            val action =
                ExperiencesManagementFragmentDirections.actionManagementExperiencesToFilterExperiencesForDevices()
            navigateSafe(findNavController(), action)
        }

        binding().editExperienceList.addItemDecoration(
            ItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen.default_10dp),
                true,
            ),
        )
        // The edit list is driven by the controller, not by an adapter assigned here.
        binding().editExperienceList.setController(controller)
        searchingForExperiences()
        // The observer stores the returned value in the global Constants.USER_SELECTED_TEMP_UNIT,
        // where other code can read it.
        viewModel.getTempUnit("tempUnit", "C").observe(viewLifecycleOwner, onRequestTempUnitObserved())
        // When a countdown ends, only the shortcut row at the shared position is redrawn.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) { isCountDownFinished ->
            if (isCountDownFinished) {
                experiencesAdapter.notifyItemChanged(experienceSharedViewModel.position)
            }
        }
    }

    /**
     * Only afterTextChanged acts. Text of three or more characters runs the search. Shorter text,
     * including clearing the field, restores experienceListAfterDel. For example, "la" shows
     * everything and "lam" filters.
     */
    private fun searchingForExperiences() {
        binding().etExperienceSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length >= 3) {
                        searchStartsForExperiences(s)
                    } else {
                        viewModel.emptySearchFilterExperiencesVisibility.set(false)
                        controller.emptySearchFilterExperiences = false
                        controller.data = experienceListAfterDel
                    }
                }
            }
        })
    }

    /**
     * Each experience from experienceListAfterDel is kept when any of six case-insensitive
     * substring tests passes. The result replaces requiredFilteredExpList. On no match,
     * controller.data keeps its previous value and only the empty-search state is raised.
     */
    private fun searchStartsForExperiences(searchString: Editable) {
        requiredFilteredExpList.clear()
        requiredFilteredExpList.addAll(
            experienceListAfterDel.filter { experience ->
                // Matching the experience name
                experience.name.contains(searchString, ignoreCase = true) ||
                    // Matching the product names of the experience's devices
                    experience.aylaCollection.devices.any { device ->
                        device.productName.contains(searchString, ignoreCase = true)
                    } ||
                    // Matching the names of the child collections
                    experience.aylaCollection.childCollections.any { aylaChildCollection ->
                        aylaChildCollection.name.contains(searchString, ignoreCase = true)
                    } ||
                    // Matching the product names of the devices of the experience's groups
                    experience.aylaCollection.childCollections.any { child ->
                        allGroups.any { group ->
                            child.collectionUuid == group.id &&
                                group.collection?.devices?.any {
                                    // A group's devices count only when a child collection UUID
                                    // equals that group's id in allGroups.
                                    it.productName.contains(searchString, ignoreCase = true)
                                } == true
                        }
                    } ||
                    // Matching the light names of the experience's devices
                    experience.aylaCollection.devices.any { device ->
                        val aylaDevice =
                            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
                        // Only devices with a light_control state are checked. The name compared
                        // is the light_name property of the live device found by DSN in the
                        // session's device manager, not anything stored in the experience.
                        device.states.any {
                            it.propertyName == "light_control" &&
                                aylaDevice?.getProperty("light_name")?.value.toString()
                                    .contains(searchString, ignoreCase = true)
                        }
                    } ||
                    // Matching the light names of the devices of the experience's groups
                    experience.aylaCollection.childCollections.any { child ->
                        allGroups.any { group ->
                            child.collectionUuid == group.id &&
                                group.collection?.devices?.any { groupDevice ->
                                    val aylaDevice =
                                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(groupDevice.dsn)
                                    // For group devices, the light_control state is looked for
                                    // across all of the experience's child collections, not per
                                    // device. So one child collection with that state, plus any
                                    // group device whose light_name matches, is enough.
                                    experience.aylaCollection.childCollections?.any { collection ->
                                        collection.states?.any {
                                            it.propertyName == "light_control" &&
                                                aylaDevice?.getProperty("light_name")?.value.toString()
                                                    .contains(searchString, ignoreCase = true)
                                        } == true
                                    } == true
                                } == true
                        }
                    }
            },
        )

        if (requiredFilteredExpList.isEmpty()) {
            viewModel.emptySearchFilterExperiencesVisibility.set(true)
            controller.emptySearchFilterExperiences = true
        } else {
            viewModel.emptySearchFilterExperiencesVisibility.set(false)
            controller.emptySearchFilterExperiences = false
            controller.data = requiredFilteredExpList.toList()
        }
    }

    /**
     * Each observer is created once and reused. Calling observeExperiences again on a later groups
     * emission passes the same observer and owner, which LiveData ignores instead of adding a
     * duplicate.
     */
    private val experiencesObserver by lazy { onExperiencesObserved() }
    private val editExperienceObserver by lazy { onEditExperienceObserved() }

    /**
     * experiences feeds the shortcut adapter through setExperiences. unfilteredExperiences feeds
     * the edit list and all the filters.
     */
    private fun observeExperiences(): ExperiencesManagementViewModel {
        return viewModel.apply {
            experiences.observe(viewLifecycleOwner, experiencesObserver)
            unfilteredExperiences.observe(viewLifecycleOwner, editExperienceObserver)
        }
    }

    private fun onDevicesObserver(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            it.data?.let { devices ->
                Log.i("TAG", "onDevicesObserver: ")
                // A new list is built on each emission, so groups that no longer qualify stop
                // hiding their experiences.
                allGoupUUIds = ArrayList()
                for (data in devices) {
                    if (data.type == GroupDeviceType.GROUP) {
                        if (UtilMethods.excludeUUIDsInExpManagement(data)) {
                            // The !! assumes a group that passes excludeUUIDsInExpManagement
                            // always has a collection.
                            allGoupUUIds.add(data.collection!!.collectionUuid)
                        }
                        // A group with no devices and no child collections is also added, so
                        // experiences built on an empty group are hidden.
                        if (data.collection?.devices?.isEmpty() == true) {
                            if (data.collection?.childCollections?.isEmpty() == true) {
                                allGoupUUIds.add(data.collection!!.collectionUuid)
                            }
                        }
                        allGroups.add(data)
                    }
                }

                // Experiences are subscribed only after allGoupUUIds and allGroups are filled, so
                // the first experience emission is filtered against current group data.
                observeExperiences()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // retrieve the IDs of the current experiences being displayed, in their current order
        val experienceIds = experiencesAdapter.listExperiences.mapNotNull { it.aylaCollection.collectionUuid }
        // An empty adapter, for example one not yet loaded, is skipped so it cannot overwrite a
        // saved order. mapNotNull drops any experience without a collection UUID.
        if (experienceIds.size > 0) {
            viewModel.saveExperiencesOrder(experienceIds)
        }
    }

    /**
     * Reads the raw loaded list, before any filtering. It is called only when no preset filter
     * applies.
     */
    private fun checkExperiences(data: List<Experience>?) {
        if (data.isNullOrEmpty()) {
            viewModel.anyExperiencesVisibility.set(true)
        } else {
            viewModel.anyExperiencesVisibility.set(false)
        }
    }

    /**
     * On null or empty data only the empty state is shown, and the adapter keeps its old list.
     * Otherwise the list goes through excludeExperiences, and the adapter is reattached and
     * rebound in full.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (data.isNullOrEmpty()) {
            viewModel.emptyExperiencesVisibility.set(true)
        } else {
            viewModel.emptyExperiencesVisibility.set(false)

            experiencesAdapter.listExperiences = UtilMethods.excludeExperiences(data)
            binding().rvExperiences.adapter = experiencesAdapter
            experiencesAdapter.notifyDataSetChanged()
        }
    }

    private fun onExperienceClicked(): OnItemClickListener {
        return OnItemClickListener {
            // Do nothing
        }
    }

    /**
     * Presses on shortcut rows are passed to this listener, which ignores them.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { _, _, _, _ -> }
    }

    /**
     * The experience is rebuilt into the shared view model first. Then its end experience is
     * looked up: the first experience in the raw experienceList whose startExperienceID attribute
     * equals this collection's UUID, ignoring case. At most one end experience is loaded.
     */
    override fun onExperienceEditClick(experience: Experience) {
        ExperienceHelper.recreateExperience(experience, experienceSharedViewModel, resources) {
            experienceSharedViewModel.apply {
                currentExperience = experience
                isManageExpScreen = false
                isFromDetailScreen = false
            }
        }
        val filteredExperiences: List<Experience> =
            viewModel.experienceList.filter { it.aylaCollection.custom_attributes["startExperienceID"]?.equals(experience.aylaCollection.collectionUuid, ignoreCase = true) == true }
        // Null when no experience points back to this one, which clears any end experience left
        // from an earlier edit.
        viewModel.endExperience.set(filteredExperiences.firstOrNull())
        Log.d("TAG", filteredExperiences.firstOrNull()?.let { "Matching experiences found" } ?: "No matching experiences found")
        filteredExperiences.firstOrNull()?.let { endExperience ->
            ExperienceHelper.recreateEndExperience(
                endExperience,
                experienceSharedViewModel,
                resources,
            ) {
                experienceSharedViewModel.apply {
                    currentEndExperience = endExperience
                    isManageExpScreen = false
                    isFromDetailScreen = false
                }
            }
        }

        // A navigation failure is only logged, and the user stays on this screen.
        try {
            navigateSafe(findNavController(), R.id.action_management_experiences_to_create_experiences)
        } catch (e: Exception) {
            Log.e("TAG", "onExperienceEditClick: " + e.message)
        }
    }

    /**
     * Experiences that carry an AylaRuleId take two independent paths: the rule is fetched, then
     * enabled or disabled and saved, and at the same time the collection is updated through
     * toggleShortcutForDeviceTrigger. Other experiences only get toggleShortcut.
     */
    override fun onExperienceToggled(
        experience: Experience,
        isShortcutEnabled: Boolean,
    ) {
        // when change in shortcut state in toggle therafter trigger api calling and update collection
        // api
        Log.i("TAG", "onExperienceToggled: $toggleCounts")

        // check if collection has device trigger than update the trigger rule state and update the
        // same
        if (experience?.aylaCollection?.custom_attributes?.containsKey("AylaRuleId") == true) {
            // 1. execute api for fetching ruleby rule id
            experience?.aylaCollection?.custom_attributes?.get("AylaRuleId")?.let {
                viewModelExp.fetchRuleByRuleUUID(it).observe(
                    viewLifecycleOwner,
                    onFetchedRuleObserved(isShortcutEnabled),
                )
            }
            // 2. execute api for update collection
            viewModel.toggleShortcutForDeviceTrigger(isShortcutEnabled, experience).observe(
                viewLifecycleOwner,
            ) {
                // Each emission of the toggle call creates a new onExperiencesObserved instance on
                // unfilteredExperiences, so the shortcut adapter is refilled from the unfiltered
                // stream.
                viewModel.unfilteredExperiences.observe(viewLifecycleOwner, onExperiencesObserved())
            }
        } else {
            viewModel.toggleShortcut(isShortcutEnabled, experience).observe(
                viewLifecycleOwner,
            ) {
                viewModel.unfilteredExperiences.observe(viewLifecycleOwner, onExperiencesObserved())
            }
        }
    }

    /**
     * Getting the content from the Event marks it handled, so a redelivered update result is acted
     * on once. Only a failure is shown to the user, as a toast.
     */
    private fun onUpdateRuleStateChange(): Observer<Event<Resource<AylaRule>>> {
        return Observer {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                    }

                    Status.ERROR -> {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.device_state_change_update_failed),
                            Toast.LENGTH_SHORT,
                        )
                            .show()
                    }

                    Status.LOADING -> {
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Loading sets the busy flag. Success turns it off, sets the fetched rule's enabled state to
     * the toggle value and sends the rule back through updateRule. An error is only tracked; the
     * collection update runs on its own path regardless.
     */
    private fun onFetchedRuleObserved(isTriggerEnabled: Boolean): Observer<Event<Resource<AylaRule>>> {
        return Observer {
            Log.i("TAG", "onFetchedRuleObserved: ")
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.isBusy.value = false
                        it?.data?.apply {
                            setEnabled(isTriggerEnabled)

                            // updating the fetched rule with the new state
                            viewModelExp.updateRule(this).observe(
                                viewLifecycleOwner,
                                onUpdateRuleStateChange(),
                            )
                        }
                    }

                    Status.ERROR -> {
                        viewModel.isBusy.value = false
                        trackForErrorMsg(it.message.toString())
                    }

                    Status.LOADING -> {
                        viewModel.isBusy.value = true
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The shortcut list is filtered here. An experience is hidden when its first child collection
     * UUID is in allGoupUUIds; only the first child is checked, and one with no children passes
     * this test. It must then have displayable_experience "true". When is_preloaded_experience is
     * present, its value must be neither "true" nor "1". For example, {displayable_experience:
     * "true", is_preloaded_experience: "0"} is kept.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    // Excluding the groups' experiences' ids
                    val list =
                        it.data?.filter { experience ->
                            var excludeExp = true
                            allGoupUUIds.forEach { groupId ->
                                if (experience.aylaCollection.childCollections.isNotEmpty()) {
                                    if (groupId == experience.aylaCollection.childCollections[0].collectionUuid) {
                                        Log.i(
                                            "TAG",
                                            "onExperiencesObserved:Yes ${experience.aylaCollection.name} ${experience.aylaCollection.collectionUuid}",
                                        )
                                        excludeExp = false
                                    } else {
                                        Log.i(
                                            "TAG",
                                            "onExperiencesObserved:No ${experience.aylaCollection.name} ${experience.aylaCollection.collectionUuid}",
                                        )
                                    }
                                }
                            }
                            if (experience.aylaCollection.custom_attributes.containsKey("is_preloaded_experience")) {
                                experience.aylaCollection.custom_attributes.get("displayable_experience") == "true" &&
                                    experience.aylaCollection.custom_attributes.get("is_preloaded_experience") != "true" &&
                                    experience.aylaCollection.custom_attributes.get("is_preloaded_experience") != "1" && excludeExp
                            } else {
                                experience.aylaCollection.custom_attributes.get("displayable_experience") == "true" && excludeExp
                            }
                        }
                    // Null data gives a null list, which setExperiences shows as the empty state.
                    setExperiences(list)
                }

                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    // Errors are shown to the user and also sent to analytics.
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }

                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                else -> {}
            }
        }
    }

    /**
     * Adds to requiredFilteredExpList and never clears it; callers clear it through
     * preSetForFilterExperiences. The direct match needs a device with the selected DSN that has a
     * fan_control state.
     */
    private fun addingAllRequiredFilteredExpListForCeilingFan(selectedDevice: AylaDevice?) {
        requiredFilteredExpList.addAll(
            experienceListAfterDel.filter {
                var required = false
                required = // check devices
                    it.aylaCollection.devices.any { d ->
                        d.dsn == selectedDevice?.dsn &&
                            d.states.any {
                                it.propertyName == "fan_control"
                            }
                    }
                // check sub devices
                if (!required) {
                    // The fallback needs one child collection to be a known group holding the
                    // selected DSN and any child collection to carry a fan_control state.
                    it.aylaCollection.childCollections
                        .any { collection ->
                            allGroups.any { device ->
                                collection.collectionUuid == device.id &&
                                    device.collection?.devices?.any { d -> d.dsn == selectedDevice?.dsn } == true &&
                                    it.aylaCollection.childCollections?.any { collection2 ->
                                        collection2?.states?.any {
                                            it.propertyName == "fan_control"
                                        } == true
                                    } == true
                            }
                        }
                } else {
                    required
                }
            }.toList(),
        )
    }
    /**
     * Adds without clearing, like the fan variant. The direct match needs the selected DSN, a
     * light_control state and the selected device's live light_name equal to subDeviceName. The
     * name therefore does not depend on which state matched.
     */
    private fun addingAllRequiredFilteredExpListForCeilingFanLight(selectedDevice: AylaDevice?, subDeviceName: String?) {
        requiredFilteredExpList.addAll(
            experienceListAfterDel.filter {
                var required = false
                required = // check devices
                    it.aylaCollection.devices.any { d ->
                        d.dsn == selectedDevice?.dsn && d.states.any {
                            it.propertyName == "light_control" &&
                                selectedDevice?.getProperty(
                                    "light_name",
                                )?.value.toString() == subDeviceName
                        }
                    }
                // check sub devices
                if (!required) {
                    // As with the fan, the child-collection branch needs a known group holding
                    // the selected DSN, and checks states and the light name.
                    it.aylaCollection.childCollections.any { collection ->
                        allGroups.any { device ->
                            collection.collectionUuid == device.id &&
                                device.collection?.devices?.any { d -> d.dsn == selectedDevice?.dsn } == true &&
                                it.aylaCollection.childCollections?.any { collection2 ->
                                    collection2?.states?.any {
                                        it.propertyName == "light_control" &&
                                            selectedDevice?.getProperty(
                                                "light_name",
                                            )?.value.toString() == subDeviceName
                                    } == true
                                } == true
                        }
                    }
                } else {
                    required
                }
            }.toList(),
        )
    }
    /**
     * Matches by DSN alone, either among the experience's own devices or inside a known group
     * referenced by a child collection. The assignment inside the inner lambda is replaced by the
     * outer assignment, so the result is simply whether such a group holds the DSN.
     */
    private fun addingAllRequiredFilteredExpList(selectedDevice: AylaDevice?) {
        requiredFilteredExpList.addAll(
            experienceListAfterDel.filter {
                var required = false
                required =
                    it.aylaCollection.devices.any {
                        it.dsn == selectedDevice?.dsn
                    }
                if (!required) {
                    required =
                        it.aylaCollection.childCollections.any { child ->
                            allGroups.any {
                                child.collectionUuid == it.id && it?.collection?.devices?.any {
                                    required = selectedDevice?.dsn == it.dsn
                                    required
                                } == true
                            }
                        }
                }
                required
            }.toList(),
        )
    }

    /**
     * value.toString() gives the text "null" when the property or its value is missing, and then
     * the device name is used instead. For example, a device named "Bedroom Fan" gives "Bedroom
     * Fan Light". The !! throws if the shared selected device or its name is null.
     */
    private fun getCeilingFanLightName(selectedDevice: AylaDevice?): String {
        val lightName =
            selectedDevice?.getProperty("light_name")?.value.toString()
        if (lightName == "null") {
            return "${deviceSharedViewModel.selectedDevice?.deviceName!!} Light"
        } else {
            return lightName
        }
    }

    /**
     * Reads the same property as the ceiling-fan variant but does not replace the text "null".
     */
    private fun getGdoLightName(selectedDevice: AylaDevice?): String {
        return selectedDevice?.getProperty("light_name")?.value.toString()
    }

    /**
     * Each chip also clears the busy flag, disables the search field and blanks its hint, so typed
     * search and chip filtering are not active at the same time.
     */
    private fun setItemsToChip(deviceName: String?) {
        viewModel.isBusy.value = false
        val view = layoutInflater.inflate(R.layout.item_chip_category, null, false) as Chip
        view.apply {
            setCloseIconResource(R.drawable.ic_chip_close)
            closeIconSize = 30f
            closeIconEndPadding = 20f
            text = deviceName
            isCloseIconVisible = true
            isClickable = true
        }
        binding().etExperienceSearch.isEnabled = false
        binding().experienceChipGroup.addView(view)
        binding().experienceChipGroup.visibility = View.VISIBLE
        binding().etExperienceSearch.hint = ""

        // removing a chip through its close icon
        view.setOnCloseIconClickListener {
            // A count of one means this is the last chip. The filter state, lastSelectedScreen and
            // the search field are all reset, and the full list is shown again.
            if (binding().experienceChipGroup.childCount == 1) {
                binding().experienceChipGroup.removeView(view)
                experienceSharedViewModel.filterDevicesList.clear()
                experienceSharedViewModel.lastSelectedScreen = ""
                binding().etExperienceSearch.apply {
                    hint = requireContext().getString(R.string.experience_search_by_name)
                    isEnabled = true
                }
                binding().tvExperienceFilterEllipse.visibility = View.GONE
                viewModel.emptySearchFilterExperiencesVisibility.set(false)
                controller.emptySearchFilterExperiences = false
                controller.data = experienceListAfterDel
            } else {
                binding().experienceChipGroup.removeView(view)
                // Shared selections are matched to the chip by name, so every entry with the same
                // name is unselected.
                experienceSharedViewModel.filterDevicesList.removeAll {
                    // unselect the product while removing
                    (it.name == view.text.toString())
                }
                // Experiences are dropped from the current results when one of their devices has
                // a product name equal to the chip text.
                requiredFilteredExpList.removeAll { experience ->
                    experience in experienceListAfterDel &&
                        // removing devices
                        experience.aylaCollection.devices.any {
                            it.productName == view.text.toString()
                        }
                }
                // The count shown becomes the number of chips left.
                viewModel.totalFilteredExperiencesCount.set("${binding().experienceChipGroup.childCount}")
                // The results are not rebuilt from the remaining chips; only the removal above is
                // applied. When nothing is left, the empty state is raised and controller.data
                // keeps its old value.
                if (requiredFilteredExpList.size > 0) {
                    controller.data = requiredFilteredExpList.toList()
                } else {
                    viewModel.emptySearchFilterExperiencesVisibility.set(true)
                    controller.emptySearchFilterExperiences = true
                }
            }
        }
    }

    /**
     * Runs before a single preset chip is added from the group or device screens, so the count
     * starts at "1" and the shared selection holds only that entry.
     */
    private fun preSetForFilterExperiences() {
        requiredFilteredExpList.clear()
        experienceSharedViewModel.filterDevicesList.clear()
        viewModel.totalFilteredExperiencesCount.set("1")
        binding().tvExperienceFilterEllipse.visibility = View.VISIBLE
    }

    private fun onEditExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // first checking for any experience is found or not if not found then
                    // redirection to experience page
                    viewModel.emptyExperiences = it.data.isNullOrEmpty()
                    viewModel.isBusy.value = false
                    // Excluding the groups' experiences' ids
                    controller.data =
                        it.data!!.toList().filter { experience ->
                            var excludeExp = true
                            allGoupUUIds.forEach { groupId ->
                                if (experience.aylaCollection.childCollections.isNotEmpty()) {
                                    if (groupId == experience.aylaCollection.childCollections[0].collectionUuid) {
                                        Log.i(
                                            "TAG",
                                            "onExperiencesObserved:Yes ${experience.aylaCollection.name} ${experience.aylaCollection.collectionUuid}",
                                        )
                                        excludeExp = false
                                    } else {
                                        Log.i(
                                            "TAG",
                                            "onExperiencesObserved:No ${experience.aylaCollection.name} ${experience.aylaCollection.collectionUuid}",
                                        )
                                    }
                                }
                            }
                            // experiences without devices and child collections are excluded
                            if (experience.aylaCollection.childCollections.isEmpty() && experience.aylaCollection.devices.isEmpty()) excludeExp = false
                            // preloaded experiences are not displayed
                            if (experience.aylaCollection.custom_attributes.containsKey("is_preloaded_experience")) {
                                experience.aylaCollection.custom_attributes.get("displayable_experience") == "true" &&
                                    experience.aylaCollection.custom_attributes.get("is_preloaded_experience") != "1" && excludeExp
                            } else {
                                experience.aylaCollection.custom_attributes.get("displayable_experience") == "true" && excludeExp
                            }
                        }

                    // The raw, unfiltered list, kept so onExperienceEditClick can find end
                    // experiences that are hidden here.
                    viewModel.experienceList = it.data!!

                    // Starts Removing the experiences that doesn't contain any device or group
                    experienceListToDel.clear()
                    experienceListAfterDel.clear()
                    experienceListToDel.addAll(controller.data)
                    // experienceListAfterDel starts as a copy of the list just assigned to the
                    // controller, and becomes the base for search and filters.
                    experienceListAfterDel.addAll(experienceListToDel)
                    experienceListToDel.forEach { experience ->
                        if (experience.aylaCollection.devices.isEmpty() && experience.aylaCollection.childCollections.isEmpty()) {
                            viewModelExp.deleteExperience(experience.uuid)
                            experienceListUUIDDel.add(experience.uuid)
                            experienceListAfterDel.remove(experience)
                        }
                    }
                    viewModelExp.deleteExperiences(experienceListUUIDDel)
                    // Ends Removing

                    // coming structure form filter condition
                    if (arguments != null) {
                        // coming from group screen
                        if (requireArguments().getString("FromWhichScreen") == "GroupDetailScreen" || experienceSharedViewModel.lastSelectedScreen == "GroupDetailScreen") {
                            experienceSharedViewModel.lastSelectedScreen = "GroupDetailScreen"
                            groupSharedViewModel.selectedGroup?.also { groupIt ->
                                groupIt.id?.also {
                                    preSetForFilterExperiences()
                                    experienceSharedViewModel.filterDevicesList.add(
                                        groupSharedViewModel.selectedGroup!!.apply {
                                            isSelected = true
                                        },
                                    )
                                    // A group matches only when an experience lists its id
                                    // directly as a child collection UUID.
                                    requiredFilteredExpList.addAll(
                                        experienceListAfterDel.filter {
                                            it.aylaCollection.childCollections.any {
                                                it.collectionUuid == groupIt.id
                                            }
                                        }.toList(),
                                    )

                                    setItemsToChip(groupSharedViewModel.selectedGroup?.name)
                                    if (requiredFilteredExpList.isEmpty()) {
                                        viewModel.emptySearchFilterExperiencesVisibility.set(true)
                                        controller.emptySearchFilterExperiences = true
                                    } else {
                                        controller.data = requiredFilteredExpList.toList()
                                    }
                                }
                            }
                            // coming from device screen
                        } else if (requireArguments().getString("FromWhichScreen") == "DeviceDetailScreen" || experienceSharedViewModel.lastSelectedScreen == "DeviceDetailScreen") {
                            experienceSharedViewModel.lastSelectedScreen = "DeviceDetailScreen"
                            deviceSharedViewModel.selectedDevice?.let {
                                if (it.dsn != null) {
                                    preSetForFilterExperiences()
                                    experienceSharedViewModel.filterDevicesList.add(
                                        GroupDevice(deviceSharedViewModel.selectedDevice, null, null, true),
                                    )
                                    // A sub-device that is neither a garage door opener nor a
                                    // ceiling fan adds no chip and no results, so the empty-search
                                    // state is raised.
                                    if (requireArguments().containsKey("IsSubDevice") && requireArguments().getBoolean("IsSubDevice")) {
                                        if (UtilMethods.isGarageDoorOpener(
                                                deviceSharedViewModel.selectedDevice?.oemModel.toString(),
                                            )
                                        ) {
                                            setItemsToChip(getGdoLightName(deviceSharedViewModel.selectedDevice))
                                            // Garage door opener lights are matched by DSN alone,
                                            // while the chip shows the light name.
                                            addingAllRequiredFilteredExpList(deviceSharedViewModel.selectedDevice)
                                        } else if (UtilMethods.isCeilingFan(
                                                deviceSharedViewModel.selectedDevice?.oemModel.toString(),
                                            )
                                        ) {
                                            val label =
                                                getCeilingFanLightName(deviceSharedViewModel.selectedDevice)
                                            setItemsToChip(label)
                                            addingAllRequiredFilteredExpListForCeilingFanLight(deviceSharedViewModel.selectedDevice, label)
                                        }
                                    } else {
                                        if (UtilMethods.isCeilingFan(
                                                deviceSharedViewModel.selectedDevice?.oemModel.toString(),
                                            )
                                        ) {
                                            setItemsToChip(deviceSharedViewModel.selectedDevice?.deviceName)
                                            addingAllRequiredFilteredExpListForCeilingFan(deviceSharedViewModel.selectedDevice)
                                        } else {
                                            setItemsToChip(deviceSharedViewModel.selectedDevice?.deviceName)
                                            addingAllRequiredFilteredExpList(deviceSharedViewModel.selectedDevice)
                                        }
                                    }

                                    if (requiredFilteredExpList.isEmpty()) {
                                        viewModel.emptySearchFilterExperiencesVisibility.set(true)
                                        controller.emptySearchFilterExperiences = true
                                    } else {
                                        controller.data = requiredFilteredExpList.toList()
                                    }
                                }
                            }
                            // coming from filter screen
                        } else if (requireArguments().getString("FromWhichScreen") == "FilterExperienceDeviceScreen") {
                            // An empty selection leaves the chips and the full list as they were.
                            if (experienceSharedViewModel.filterDevicesList.size != 0) {
                                requiredFilteredExpList.clear()
                                // The chips are rebuilt from the shared selection, so coming back
                                // from the filter screen does not stack duplicate chips.
                                binding().experienceChipGroup.removeAllViews()
                                experienceSharedViewModel.filterDevicesList.forEach { device ->
                                    // add chips and sum of all devices list at once

                                    setItemsToChip(device.name)

                                    requiredFilteredExpList.addAll(
                                        experienceListAfterDel.filter { experience ->
                                            experience.aylaCollection.devices.any { it.dsn == device.id } ||
                                                experience.aylaCollection.childCollections.any { it.collectionUuid == device.id } ||
                                                experience.aylaCollection.childCollections.any { child ->
                                                    allGroups.any { group ->
                                                        child.collectionUuid == group.id &&
                                                            group.collection?.devices?.any { it.dsn == device.id } == true
                                                    }
                                                }
                                        },
                                    )
                                }
                                viewModel.totalFilteredExperiencesCount.set("${experienceSharedViewModel.filterDevicesList.size}")
                                binding().tvExperienceFilterEllipse.visibility = View.VISIBLE

                                if (requiredFilteredExpList.isEmpty()) {
                                    viewModel.emptySearchFilterExperiencesVisibility.set(true)
                                    controller.emptySearchFilterExperiences = true
                                } else {
                                    viewModel.emptySearchFilterExperiencesVisibility.set(false)
                                    controller.emptySearchFilterExperiences = false
                                    controller.data = requiredFilteredExpList.toList()
                                }
                            }
                        } else {
                            // With no preset filter, the full list is shown and the no-experiences
                            // state is set from the raw data.
                            controller.data = experienceListAfterDel
                            checkExperiences(it.data)
                        }
                    }
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                else -> {}
            }
        }
    }

    /**
     * getContentIfNotHandled means each loaded value is stored only once. The !! assumes success
     * carries data. Concatenating with "" turns a null value into the text "null".
     */
    private fun onRequestTempUnitObserved(): Observer<Event<Resource<AylaDatum?>>> {
        return Observer {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "onRequestTempUnitObserved: " + it.data!!.value)
                        Constants.USER_SELECTED_TEMP_UNIT = "" + it.data!!.value
                    }
                    Status.ERROR -> {
                        trackForErrorMsg(it.message.toString())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * An event is sent only when AylaErrorUtil gets a message out of the response. Otherwise the
     * error is dropped silently.
     */
    private fun trackForErrorMsg(message: String) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                EXPERIENCES_MANAGEMENT_SCREEN_NAME,
                "Generic",
            )
        }
    }

    companion object {
        /**
         * Used as the screen name for both error and session analytics events.
         */
        const val EXPERIENCES_MANAGEMENT_SCREEN_NAME = "Experiences Management"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the filter and create screens, so each
        // return counts as a session event.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(EXPERIENCES_MANAGEMENT_SCREEN_NAME)
    }

    /**
     * The shortcut and edit lists have no action for a plain item click.
     */
    override fun onExperienceItemClicked(experience: Experience) {
    }
}
