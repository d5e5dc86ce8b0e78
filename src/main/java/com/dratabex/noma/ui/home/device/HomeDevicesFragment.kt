/*
 * Shows the home screen's room pager and a horizontal strip of experiences that are filtered
 * against the household's groups, and reacts to taps and long presses on those experiences.
 * Loading is chained. The devices observer registered in onViewCreated fills the group UUID list
 * and calls callApis, which attaches observers for devices, experiences, unfiltered experiences
 * and rooms. Each experiences update runs setExperiences, which filters with that UUID list and
 * may then delete scheduled experiences and call callApis again. Activity-scoped view models hold
 * shared state: the busy flag, the empty-experiences flag read when navigating, the countdown item
 * position and the coordinates handed to the detail dialog.
 */
package com.dratabex.noma.ui.home.device

import com.dratabex.core.model.household.Room
import android.os.Bundle
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentHomeDevicesBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.util.MethodHelper
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.observeFirstData
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint(SuperBaseFragment::class)
class HomeDevicesFragment :
    Hilt_HomeDevicesFragment<FragmentHomeDevicesBinding>(
        R.layout.fragment_home_devices,
        BR.viewModel
    ) {

    /**
     * Passed to the rating-dialog check before shortcut experiences run, and read in onResume for
     * logging.
     */
    @Inject
    lateinit var prefUtils: PrefUtils
    /**
     * Window coordinates of the experiences list, refreshed by getFirstLocationOfExperienceList
     * and copied into the enhance dialog view model on long press; both stay 0 until the first
     * capture.
     */
    private var xChord = 0
    private var yChord = 0
    /**
     * Built at construction; the two listener factories only create lambdas, so binding and view
     * models are not touched until an item is actually pressed.
     */
    private val experiencesAdapter =
        ExperiencesShortcutAdapter(
            onExperienceLongPress(),
            onExperienceItemPress()
        )

    override val viewModel: HomeDevicesViewModel by activityViewModels()

    internal val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    private val groupSharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val deviceSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    /**
     * Each observer is created once and reused, so repeated callApis calls hand LiveData the same
     * instances; LiveData ignores a second observe with an observer already registered for the
     * same owner, as long as the view model returns the same LiveData object.
     */
    private val allRoomsDevicesObserver = onAllRoomsDevicesObserved()
    private val experiencesObserver = onExperiencesObserved()
    private val unfilteredExperienceObserver = unfilteredExperienceObserved()
    /**
     * Lazy because obtaining an activity-scoped view model needs the fragment attached, which is
     * not yet the case while fields are initialised.
     */
    private val roomsObserver by lazy { viewModel.onRoomsObserved() }

    /**
     * Collection UUIDs of groups whose experiences must be hidden; rebuilt on every devices
     * emission and read by setExperiences.
     */
    var allGoupUUIds: ArrayList<String> = ArrayList()
    /**
     * Devices left after the home and experience exclusion, used to count offline devices when an
     * experience is pressed; empty until the all-rooms devices observer receives a non-empty list.
     */
    var tempListDevices: List<GroupDevice> = emptyList()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy adapter here creates it once childFragmentManager and context are
        // available; the tabs mirror its pages.
        binding().mainViewPager.adapter = adapter
        binding().mainTab.setupWithViewPager(binding().mainViewPager)

        // The owner flag is recomputed on every permission change, so the experiences section
        // follows role changes while the view exists.
        viewModel.currentPermissionStatus.observe(viewLifecycleOwner) {
            binding().homeDeviceInExperiences.setIsOwner(it == PermissionStatus.OWNER)
        }

        // Entry point of the load chain: the experiences observers are attached only after this
        // emits data.
        viewModel.getDevicesNew().observe(viewLifecycleOwner, onDevicesObserver())
        // When a countdown ends, only the item whose position was stored on long press is redrawn.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModel.position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(getTAG(), "onResume: ")
        Log.d("HomeDevicesFrag", "Date Time : ${prefUtils.savedDateAndTime}")
        // Clears a busy indicator that may still be set when returning to this screen.
        viewModel.isBusy.value = false
    }

    /**
     * Runs once per devices emission and once more for every scheduled experience removed in
     * deleteScheduleExperiences, so everything here must tolerate repetition.
     */
    fun callApis() {
        binding().rvExperiences.adapter = experiencesAdapter

        // The all-rooms devices observer also attaches experiencesObserver, so experiences can be
        // observed from either path; reusing the same observer instance keeps callbacks from
        // stacking when the LiveData object is the same.
        viewModel.getDevices().observe(viewLifecycleOwner, allRoomsDevicesObserver)

        viewModel.getExperiences().observe(
            viewLifecycleOwner,
            experiencesObserver
        )

        viewModel.getUnfilteredExperiences().observe(
            viewLifecycleOwner,
            unfilteredExperienceObserver
        )
        viewModel.getRooms().observe(viewLifecycleOwner, roomsObserver)
    }

    /**
     * Lazy because childFragmentManager and requireContext fail before the fragment is attached.
     */
    private val adapter: RoomPagerAdapter by lazy {
        RoomPagerAdapter(
            childFragmentManager,
            requireContext()
        )
    }

    /**
     * Emissions without data are ignored, so the UUID list and the callApis chain only change when
     * a device list arrives.
     */
    private fun onDevicesObserver(): Observer<Resource<List<GroupDevice>>> = Observer {
        it.data?.let { groupDevices ->
            Log.i("TAG", "onDevicesObserver: ")
            // A fresh list per emission, so groups removed from the household stop hiding
            // experiences.
            allGoupUUIds = ArrayList<String>()
            groupDevices.forEach {
                if (it.type == GroupDeviceType.GROUP) {
                    if (UtilMethods.excludeUUIDsInExpManagement(it)) {
                        allGoupUUIds.add(it.collection!!.collectionUuid)
                    }
                    // A group whose collection has neither devices nor child collections is also
                    // hidden; a group that passes both checks is added twice, which only
                    // duplicates an entry used for lookup.
                    if (it.collection != null && it.collection!!.devices != null && it.collection!!.devices.isEmpty() &&
                        it.collection != null && it.collection!!.childCollections != null && it.collection!!.childCollections.isEmpty()
                    ) {
                        allGoupUUIds.add(it.collection!!.collectionUuid)
                    }
                }
            }
            // Called even when no group qualified, so experiences still load with an empty
            // exclusion list.
            callApis()
        }
    }

    /**
     * Events carry a numeric id; ids other than 1, 2 and 3 get only the base handling.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            1 -> {
                // The payload is cast to the room list; any other payload type makes the cast
                // throw.
                adapter.setRooms(event.payload as List<Room>)
            }
            // Marks the experiences flow as opened from a detail screen before navigating.
            2 -> {
                sharedViewModel.isManageExpScreen = false
                sharedViewModel.isFromPropertiesScreen = false
                sharedViewModel.isFromDetailScreen = true
                // emptyExperiences is set by the unfiltered experiences observer; before its first
                // success it keeps whatever the activity-scoped view model already held.
                if (viewModel.emptyExperiences) {
                    findNavController().navigateSafe(
                        R.id.home_experiences_fragment,
                        null,
                        simpleNavOption()
                    )
                } else {
                    findNavController().navigateSafe(
                        R.id.experiences_nav_graph,
                        null,
                        simpleNavOption()
                    )
                }
            }
            // Clears any selected group and device so the manage screen opens without a
            // preselection.
            3 -> {
                groupSharedViewModel.selectedGroup = null
                deviceSharedViewModel.selectedDevice = null
                findNavController().navigateSafe(
                    R.id.action_homeFragment_to_manage_experiences,
                    null,
                    simpleNavOption()
                )
            }
        }
    }

    /**
     * Empty lists are skipped, so the adapter keeps its previous devices rather than being
     * cleared.
     */
    private fun onAllRoomsDevicesObserved(): Observer<Resource<List<GroupDevice>>> = Observer {
        it.data?.let { groupDevices ->
            if (groupDevices.isNotEmpty()) {

                // The exclusion is computed twice, once for the adapter and once for
                // tempListDevices; both receive the same filtered result.
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(
                        groupDevices
                    )

                tempListDevices =
                    UtilMethods.excludeDevicesHomeAndExperience(groupDevices)
                // Attaches the experiences observer once devices are known, so the strip is built
                // with the device list in place.
                viewModel.getExperiences().observe(
                    viewLifecycleOwner,
                    experiencesObserver
                )
            }
        }
    }

    /**
     * LOADING raises the shared busy flag; SUCCESS and ERROR lower it, SUCCESS feeding
     * setExperiences and ERROR showing the message.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                viewModel.isBusy.value = false
                setExperiences(it.data)
            }
            Status.ERROR -> {
                viewModel.isBusy.value = false
                showSnackBar(it.message.toString())
            }
            Status.LOADING -> {
                viewModel.isBusy.value = true
            }
            else -> {
            }
        }
    }

    /**
     * Records only whether the household has any experiences at all, before filtering, for the
     * navigation choice in onEventTriggered; a null or empty list sets emptyExperiences to true.
     */
    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                if (!it.data.isNullOrEmpty()) {
                    viewModel.emptyExperiences = false
                } else {
                    viewModel.emptyExperiences = true
                }
                viewModel.isBusy.value = false
            }
            Status.ERROR -> {
                viewModel.isBusy.value = false
                showSnackBar(it.message.toString())
            }
            Status.LOADING -> {
                viewModel.isBusy.value = true
            }
            else -> {
            }
        }
    }

    /**
     * Null or empty data just shows the empty state; the adapter's previous list is left as it
     * was.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (!data.isNullOrEmpty()) {
            val experienceToDisplay = ArrayList<Experience>()
            data.forEach { experience ->
                var isZonePresent = true
                // An experience is hidden when its first child collection is one of the excluded
                // group UUIDs; only index 0 is compared.
                for (zoneUUID in allGoupUUIds) {

                    if (experience.aylaCollection.childCollections.isNotEmpty() && zoneUUID == experience.aylaCollection.childCollections[0].collectionUuid) {
                        isZonePresent = false
                    }
                }
                // Experiences that point at nothing, with no child collections and no devices, are
                // hidden too.
                if (experience.aylaCollection.childCollections.isEmpty() && experience.aylaCollection.devices.isEmpty()) {
                    isZonePresent = false
                }

                // Shown only when displayable_experience is the string "true", the experience was
                // not hidden above, and is_preloaded_experience, if present, is neither "1" nor
                // "true". Example: is_preloaded_experience "0" and displayable_experience "true"
                // with a first child UUID not in allGoupUUIds gives true; is_preloaded_experience
                // "true" gives false whatever else is set.
                val isDisplay =
                    if (experience.aylaCollection.custom_attributes.containsKey("is_preloaded_experience")) {
                        experience.aylaCollection.custom_attributes["is_preloaded_experience"] != "1"
                            && experience.aylaCollection.custom_attributes["is_preloaded_experience"] != "true"
                            && experience.aylaCollection.custom_attributes["displayable_experience"] == "true" && isZonePresent
                    } else {
                        experience.aylaCollection.custom_attributes["displayable_experience"] == "true" && isZonePresent
                    }
                if (isDisplay) {
                    experienceToDisplay.add(experience)
                }
            }

            // The filtered list is set and then passed through excludeExperiences, so the adapter
            // ends up with the result of both filters.
            experiencesAdapter.listExperiences = experienceToDisplay

            experiencesAdapter.listExperiences = UtilMethods.excludeExperiences(
                    experiencesAdapter.listExperiences
                )

            // Captured here only for the log line below; a long press captures the coordinates
            // again before using them.
            getFirstLocationOfExperienceList()
            Log.d(
                getTAG(),
                "setExperiences: x : " + xChord + " Y : " + yChord
            )

            if (experiencesAdapter.listExperiences.isEmpty()) {
                viewModel.emptyExperiencesVisibility.set(true)
            } else {
                viewModel.emptyExperiencesVisibility.set(false)
            }
            val snapHelper: SnapHelper = LinearSnapHelper()
            // attachToRecyclerView throws if another fling listener is already set, and
            // setExperiences runs on every experiences emission, so the snap helper is attached
            // only the first time.
            if (binding().rvExperiences.onFlingListener == null) {
                snapHelper.attachToRecyclerView(binding().rvExperiences)
            }

            // Deletion runs over the unfiltered data, not the displayed list, so hidden scheduled
            // experiences are deleted as well.
            deleteScheduleExperiences(data)
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    /**
     * getLocationInWindow fills index 0 with x and index 1 with y of the list's top-left corner.
     */
    private fun getFirstLocationOfExperienceList() {
        val src = IntArray(2)
        binding().rvExperiences.getLocationInWindow(src)
        xChord = src[0]
        yChord = src[1]
    }

    /**
     * Handles a tap: countdowns do nothing, shortcuts run the rating check and trigger
     * immediately, then warn about offline devices using the experience's own device list; other
     * trigger types just trigger.
     */
    private fun onExperienceClicked(): OnItemClickListener =
        OnItemClickListener {
            val experience = it as Experience
            experience.aylaCollection.metadataTriggerType { trigger ->
                when (trigger) {
                    is CountDown -> {
                    }
                    is Shortcut -> {
                        requireContext().checkingCriteriaForRatingDialog(prefUtils)
                        viewModel.triggerScene(experience)
                        // Compares the connection status text to the Offline enum name,
                        // case-sensitively.
                        val offlineDevicesList = experience.aylaCollection.devices.filter {
                            it.connectionStatus.equals(
                                AylaDevice.ConnectionStatus.Offline.toString(),
                                false
                            )
                        }
                        // Example: 1 of 3 devices offline shows a toast with count 1, while 3 of 3
                        // shows the offline dialog; the scene has already been triggered in both
                        // cases.
                        if (offlineDevicesList.isNotEmpty()) {
                            if (offlineDevicesList.size != experience.aylaCollection.devices.size) {
                                MethodHelper().showCustomToastUsingContext(
                                    requireActivity(),
                                    String.format(
                                        getString(R.string.experience_offline_count),
                                        offlineDevicesList.size
                                    )
                                )
                            } else {
                                UtilMethods.showExperienceOfflineDialog(
                                    requireActivity(),
                                    experience.name
                                )
                            }
                        }
                    }
                    else -> {
                        viewModel.triggerScene(experience)
                    }
                }
            }
        }

    /**
     * Scrolls to the item, remembers countdown items for the later refresh, and hands the
     * experience, list coordinates and pressed view to the enhance dialog through its
     * activity-scoped view model before showing it.
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { any, pos, view ->
            getFirstLocationOfExperienceList()
            // Coordinates are captured before scrolling starts, so they describe the list's
            // position, not the item's.
            binding().rvExperiences.smoothScrollToPosition(pos)
            val experience = any as Experience
            experience.aylaCollection.metadataTriggerType { trigger ->
                when (trigger) {
                    is CountDown -> {
                        // position is what the isCountDownFinished observer redraws; the uuid
                        // identifies the countdown collection.
                        sharedViewModel.position = pos
                        sharedViewModel.collectionPositionID = experience.uuid
                    }
                    else -> {
                    }
                }
            }
            // The dialog reads these fields from the shared view model, so they are set before
            // show is called.
            experienceEnhanceDialogViewModel.selectedExperience = experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = view
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    /**
     * Unlike a tap, a press here checks offline devices against tempListDevices before triggering,
     * and an experience whose devices are all offline is not triggered.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { it, isNavigate, adapterBinding, endTime ->
            val experience = it as Experience
            val itemExperiencesBinding = adapterBinding as ItemExperiencesBinding
            // Gives offline and total counts for the experience's devices among tempListDevices.
            val offlineDeviceCount =
                UtilMethods.isOfflineDevicePresentInAnExperience(tempListDevices, experience)

            experience.aylaCollection.metadataTriggerType { trigger ->
                when (trigger) {
                    is CountDown -> {
                        // Equal counts mean every device is offline; this also holds when both
                        // counts are 0, so an experience with no matched devices shows the offline
                        // dialog.
                        if (offlineDeviceCount.offlineDevicesCount == offlineDeviceCount.totalDevicesCount) {
                            showOfflineDialog(experience)
                        } else {
                            if (offlineDeviceCount.offlineDevicesCount > 0) {
                                MethodHelper().showCustomToastUsingContext(
                                    requireActivity(),
                                    String.format(
                                        getString(R.string.experience_offline_count),
                                        offlineDeviceCount.offlineDevicesCount
                                    )
                                )
                            }
                            // Timer views are shown right away, before the attribute update
                            // returns.
                            itemExperiencesBinding.timerLayout.visibility = View.VISIBLE
                            itemExperiencesBinding.timerText.visibility = View.VISIBLE

                            // endTime is in seconds: for endTime 300, durationMillis is 300000 and
                            // resetDurationTime is now plus five minutes, saved as the
                            // experience's end time in milliseconds.
                            val durationMillis = endTime * 1000
                            val resetDurationTime =
                                System.currentTimeMillis() + durationMillis.toLong()

                            // Saves the end time on the experience; the countdown work waits for
                            // this LiveData to emit.
                            val data = viewModel.updateCustomAttribute(
                                experience,
                                resetDurationTime.toString()
                            )

                            data.observe(viewLifecycleOwner) {
                                // This block runs on each emission; when isNavigate is true the
                                // countdown update is skipped, but the shared end time and the
                                // on-screen timer still start.
                                if (!isNavigate) {
                                    viewModel.updateCountDown(experience, trigger)
                                }
                                sharedViewModel.triggerExperienceFromChip = resetDurationTime
                                UtilMethods.experienceCountdownTimer(
                                    durationMillis,
                                    itemExperiencesBinding,
                                    experienceEnhanceDialogViewModel,
                                    resetDurationTime
                                )
                            }

                            // Looks up the end experience paired with this countdown once the
                            // unfiltered list has data.
                            viewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) {
                                triggerCountdownForEndExperience(
                                    it,
                                    trigger,
                                    endTime,
                                    experience.aylaCollection.collectionUuid
                                )
                            }
                        }
                    }
                    is Shortcut -> {
                        // Same offline handling as the default branch, preceded by the
                        // rating-dialog check.
                        requireContext().checkingCriteriaForRatingDialog(prefUtils)
                        if (offlineDeviceCount.offlineDevicesCount == offlineDeviceCount.totalDevicesCount) {
                            showOfflineDialog(experience)
                        } else {
                            if (offlineDeviceCount.offlineDevicesCount > 0) {
                                MethodHelper().showCustomToastUsingContext(
                                    requireActivity(),
                                    String.format(
                                        getString(R.string.experience_offline_count),
                                        offlineDeviceCount.offlineDevicesCount
                                    )
                                )
                            }
                            viewModel.triggerScene(experience)
                        }
                    }
                    else -> {
                        // Any other trigger type: offline check first, then trigger unless every
                        // device is offline.
                        if (offlineDeviceCount.offlineDevicesCount == offlineDeviceCount.totalDevicesCount) {
                            showOfflineDialog(experience)
                        } else {
                            if (offlineDeviceCount.offlineDevicesCount > 0) {
                                MethodHelper().showCustomToastUsingContext(
                                    requireActivity(),
                                    String.format(
                                        getString(R.string.experience_offline_count),
                                        offlineDeviceCount.offlineDevicesCount
                                    )
                                )
                            }
                            viewModel.triggerScene(experience)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the end experience paired with a countdown and moves its end time so it finishes after
     * the countdown plus its own duration.
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String
    ) {
        // A pair is identified by the end experience's startExperienceID attribute holding the
        // countdown's collection UUID, compared case-sensitively; a missing attribute never
        // matches.
        val endExperienceList = experiences.filter {
            collectionUuid.equals(
                it.aylaCollection.custom_attributes["startExperienceID"],
                false
            )
        }
        if (!endExperienceList.isNullOrEmpty()) {
            // If several experiences name the same start, only the first in list order is updated.
            val endExperience = endExperienceList.first()
            val endDuration = endExperience.aylaCollection.schedule.duration
            // Example: startDuration 300 s and an end schedule duration of 60 s give now plus
            // 360000 ms.
            val resetDurationTime =
                System.currentTimeMillis() + ((endDuration + startDuration) * 1000).toLong()

            // The countdown update for the end experience runs only after its attribute update
            // emits.
            viewModel.updateCustomAttribute(
                endExperience,
                resetDurationTime.toString()
            ).observe(viewLifecycleOwner) {
                viewModel.updateCountDownForEndExperience(
                    endExperience,
                    trigger,
                    startDuration
                )
            }
        }
    }

    /**
     * The dialog needs only the experience name.
     */
    internal fun showOfflineDialog(experience: Experience) {
        UtilMethods.showExperienceOfflineDialog(requireActivity(), experience.name)
    }

    /**
     * For every experience with a scheduled-time trigger, deletes its linked end scene when
     * endTime_scene_id is set, then deletes the experience itself, passing an empty string when
     * its uuid is null.
     */
    private fun deleteScheduleExperiences(experience: List<Experience>) {
        experience.forEach { exp ->
            exp.aylaCollection?.metadataTriggerType {
                when (it) {
                    is ScheduledTime -> {
                        exp.aylaCollection.custom_attributes?.let {
                            val time = it["endTime_scene_id"]
                            time?.let {
                                viewModel.deleteExperience(it)
                            }
                        }
                        viewModel.deleteExperience(exp.uuid ?: "")
                        // callApis runs once per deleted experience, re-attaching all observers
                        // each time.
                        callApis()
                    }
                }

            }
        }

    }
}
