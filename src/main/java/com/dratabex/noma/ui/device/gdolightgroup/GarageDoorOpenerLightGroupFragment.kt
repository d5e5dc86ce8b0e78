/*
 * Drives one screen for a group of lights: on view creation it hands the shared group's devices to
 * its view model, counts the offline ones and binds a list of experience shortcuts.
 * observeViewModel connects LiveData from the fragment's view model and from several
 * activity-scoped view models to observers built by private factory methods. Those observers turn
 * Resource states into busy flags, snackbars and analytics, and turn Event ids into property
 * changes, calls or navigation. Experiences are kept only when one of their child collections
 * matches the selected group. Pressing a countdown experience stores an end time, starts a timer
 * and also reschedules any end experience linked to it.
 */
package com.dratabex.noma.ui.device.gdolightgroup

import android.content.ActivityNotFoundException
import android.content.Intent
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.GarageDoorOpenerLightGroupFragmentBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.home.device.GDOGroupDeviceAdapter
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.startSupportCall
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * With the base class given in the annotation, Hilt generates
 * Hilt_GarageDoorOpenerLightGroupFragment extending SuperBaseFragment, and the layout id and
 * binding variable id are passed up to that base.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class GarageDoorOpenerLightGroupFragment :
    Hilt_GarageDoorOpenerLightGroupFragment<GarageDoorOpenerLightGroupFragmentBinding>(
        R.layout.garage_door_opener_light_group_fragment, BR.viewModel
    ) {

    override val viewModel: GarageDoorOpenerLightGroupViewModel by viewModels()
    /**
     * The activity-scoped view models outlive this fragment and carry state into the device detail
     * and experience flows reached by navigation.
     */
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Built when the fragment is constructed; the listener lambdas read viewModel and binding only
     * when an item is pressed, by which time the view exists.
     */
    private val experiencesAdapter =
        ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())

    /**
     * Window coordinates of the experience list, refreshed on each long press and copied into the
     * enhance dialog's view model.
     */
    private var xChord = 0
    private var yChord = 0
    /**
     * Recomputed in onViewCreated and formatted into the toast shown when the power control is
     * pressed, e.g. 2 offline devices gives a message built with 2.
     */
    var offlineDevicesCount: Int = 0

    /**
     * Assigned in observeViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gdoAdapter: GDOGroupDeviceAdapter
    private val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()

    companion object {
        var GARAGE_DOOR_GROUP_TYPE = "garage_door_opener"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize must run first, because the next line copies viewModel.mainDevice into the
        // shared group view model.
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice
        sharedViewModel.progressBarVisibility.set(false)
        binding().rvExperiences.adapter = experiencesAdapter

        // On a finished countdown only the row at the shared position, which the long-press
        // handler sets, is redrawn rather than the whole list.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner, {
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        })

        // Reset before counting because the view can be recreated while this fragment instance is
        // kept, and the count would otherwise keep growing.
        offlineDevicesCount = 0
        for (i in sharedViewModel.devices) {
            if(i.connectionStatus == AylaDevice.ConnectionStatus.Offline) offlineDevicesCount++
        }
    }

    /**
     * Null data and an empty list are both ignored, so the adapter keeps whatever device list it
     * had before.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> =
        Observer {
            it.data?.let { devices ->
                if (devices.isNotEmpty()) {
                    experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(
                            devices
                        )
                }
            }
        }

    /**
     * Group ids are compared through toString, so a null selected group gives "null", which a
     * non-null collection uuid will not match. For null or empty input only the empty view is
     * shown and the adapter's list is left as it was.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (!data.isNullOrEmpty()) {
            val filterList = arrayListOf<Experience>()
            // An experience is added once for every child collection matching the selected group.
            data.forEach { exp ->
                exp.aylaCollection.childCollections.forEach { collection ->
                    if (collection.collectionUuid.toString() == sharedViewModel.selectedGroup?.id.toString()) {
                        filterList.add(exp)
                    }
                }
            }
            if (filterList.isEmpty()) {
                viewModel.emptyExperiencesVisibility.set(true)
            } else {
                viewModel.emptyExperiencesVisibility.set(false)
            }
            experiencesAdapter.listExperiences = filterList
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    /**
     * Ignored while the group is offline or has a malfunction; countdown triggers do nothing here,
     * and every other trigger runs the scene at once.
     */
    private fun onExperienceClicked(): OnItemClickListener {
        return OnItemClickListener { it ->
            if (!viewModel.offline.get() && !viewModel.malFunctionDevice.get()) {
                it as Experience
                it.aylaCollection.metadataTriggerType({ trigger: ShortCutTrigger ->
                    if (trigger !is CountDown)
                        viewModel.triggerScene(it)
                })
            }
        }
    }

    /**
     * A null error message reaches the snackbar and the tracker as the text "null", because of the
     * string template.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    setExperiences(it.data)
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar("${it.message}")
                    trackForErrorMsg("${it.message}")
                }
                Status.LOADING -> viewModel.isBusy.value = true
            }
        }

    /**
     * Each registration is tied to viewLifecycleOwner, so the observers are dropped when the view
     * is destroyed and added again when it is recreated.
     */
    override fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(
            viewLifecycleOwner,
            onDevicesObserved()
        )
        viewModel.itemClickEvent
            .observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.onChangeProperty
            .observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.triggerClickEvent
            .observe(viewLifecycleOwner, onClickEventNavigateObserved())
        // The unfiltered list only decides emptyExperiences, which selects the navigation target
        // for event 2; the filtered list fills the adapter.
        viewModel.getUnfilteredExperiences()
            .observe(viewLifecycleOwner, unfilteredExperienceObserved())
        viewModel.getExperiences()
            .observe(viewLifecycleOwner, onExperiencesObserved())
        // Each shared device is wrapped in a GroupDevice whose other two arguments are null.
        gdoAdapter = GDOGroupDeviceAdapter(onDeviceClicked())
        gdoAdapter.devices = sharedViewModel.devices.map {
            GroupDevice(it, null, null)
        }
    }

    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // True for a null or an empty list, so the create-experience path then opens
                    // the standalone experiences screen instead of prefilling states.
                    viewModel.emptyExperiences = it.data.isNullOrEmpty()
                    viewModel.isBusy.value = false
                    // The room is copied from the shared group view model on each successful load,
                    // not only the first one.
                    viewModel.gdoRoom.value = sharedViewModel.room.value
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar("${it.message}")
                    trackForErrorMsg("${it.message}")
                }
                Status.LOADING -> viewModel.isBusy.value = true
            }
        }

    private fun onClickEventNavigateObserved(): Observer<Event<Int>> =
        Observer {
            it?.getContentIfNotHandled()?.let {
                /**
                 * Event id ==>
                 * 2) Create experience
                 * 3) Open experience management screen
                 */
                when (it) {
                    2 -> {
                        // These flags are set before navigating so that the experience screens
                        // read them when they open.
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromGroupDetailScreen = true
                        sharedViewModelExp.isFromPropertiesScreen = true
                        if (this.viewModel.emptyExperiences) {
                            findNavController().navigateSafe(
                                R.id.ac_experiences_fragment
                            )
                        } else {
                            // Start and end states must be placed in the shared experience view
                            // model before entering the graph that reads them.
                            preparePropertiesStatesToCreateExperience()
                            findNavController().navigateSafe(
                                R.id.experiences_nav_graph,
                                null,
                                simpleNavOption()
                            )
                        }

                    }
                    3 -> {
                        val bundle = Bundle()
                        // The origin is passed as a string argument under the key
                        // "FromWhichScreen".
                        bundle.putString("FromWhichScreen", "GroupDetailScreen")
                        findNavController().navigateSafe(
                            R.id.experienceManagementFragment,
                            bundle
                        )
                    }
                }
            }
        }

    private fun preparePropertiesStatesToCreateExperience() {
        // The start and end entries share this single ExperienceUi instance.
        val experienceUi = ExperienceUi(true)

        val startPropertiesStates = arrayListOf<AylaCollectionProperty<Any>>()
        val props = AylaCollectionProperty<Any>()
        props.propertyName = "light_control"
        // The start state always sets light_control to 1, while the end state takes its value from
        // the view model's power-off flag through toInt.
        props.propertyValue = 1
        props.baseType = "integer"
        startPropertiesStates.add(props)

        val endPropertiesStates = arrayListOf<AylaCollectionProperty<Any>>()
        val endProps = AylaCollectionProperty<Any>()
        endProps.propertyName = "light_control"
        endProps.propertyValue = viewModel.powerOffForEndExperienceForGroups.get().toInt()
        endProps.baseType = "integer"
        endPropertiesStates.add(endProps)

        // With no selected group nothing is handed over, yet the caller still navigates into the
        // experience graph.
        if (sharedViewModel.selectedGroup != null) {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    null,
                    sharedViewModel.selectedGroup,
                    experienceUi,
                    startPropertiesStates
                ), ExperienceDevice(
                    null,
                    sharedViewModel.selectedGroup,
                    experienceUi,
                    endPropertiesStates
                )
            )
        }
    }

    private fun onDeviceClicked(): OnItemClickListener {
        return OnItemClickListener {
            Log.i("TAG", "onDeviceClicked: ")
            if (!viewModel.offline.get()) {
                it as GroupDevice
                deviceDetailSharedViewModel.selectedDevice = it.device
                // The detail flow is told to return home if this device is deleted, because this
                // group screen could then be out of date.
                deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.homeFragment
                findNavController().navigateSafe(
                    R.id.device_detail_nav_graph,
                    null,
                    simpleNavOption()
                )
            }
        }
    }

    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> =
        Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // Only the listed names go on to a property change; a name such as "mode" passes
                // through unchanged, and any other name is logged and the event is dropped.
                val deviceProperties = when (it.property) {
                    "target_temp",
                    "energy_save",
                    "fan_speed",
                    "mode",
                    "power",
                    "smart",
                    "swing",
                    "timer",
                    "color_temp",
                    "temp_unit" -> it.property
                    else -> {
                        Log.d(getTAG(), "unrecognizable property name")
                        return@Observer
                    }
                }
                Log.d(
                    getTAG(), "Group requestChangePropertyObserved: " +
                            "call event property :" + it.property +
                            "  Device : " + it.device +
                            "  newValue : " + it.newValue
                )

                // The change is also skipped when the device reports a drain-pump failure value of
                // 1 or the utility flags it as malfunctioning.
                if (it.device.getProperty("internal_drain_pump_fail").value == 1 || UtilMethods.isMalfunctionDevice(
                        it.device
                    )
                ) {
                    Log.i(
                        getTAG(),
                        "Skip when water task is full: "
                    )
                    return@Observer
                }
                // Each accepted event creates a new LiveData for the request, observed with the
                // view lifecycle so it stops when the view goes away.
                viewModel.changeProperty(
                    it.device,
                    it.newValue,
                    deviceProperties
                ).observe(viewLifecycleOwner, onPropertyChangeObserved())
            }
        }

    private fun onClickEventObserved(): Observer<Event<Int>> =
        Observer {
            it?.getContentIfNotHandled()?.let {
                Log.d(getTAG(), "onClickEventObserved: $it")
                when (it) {
                    R.id.iv_gdo_light_power -> {
                        // The toast only warns about offline devices; the power toggle is still
                        // sent to the group afterwards.
                        if (offlineDevicesCount > 0) {
                            UtilMethods.showCustomToastProperties(
                                String.format(getString(R.string.device_not_responding), offlineDevicesCount),
                                activity?.baseContext!!
                            )
                        }
                        viewModel.powerOnOffProperty()
                    }

                    8 -> {
                        requireContext().startSupportCall()
                    }

                    6 -> {
                        // ACTION_DIAL only opens the dialer with the number filled in. If no app
                        // handles it, the exception is logged and nothing is shown to the user.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.data = Uri.parse("tel:18005550199")
                        try {
                            startActivity(intent)
                        } catch (activityNotFoundException: ActivityNotFoundException) {
                            Log.e(getTAG(), activityNotFoundException.message.toString())
                        }
                    }

                    5 -> {
                        // The language code decides the URL: "fr" selects the French support URL,
                        // and every other locale gets the default one. mainDevice and its device
                        // info must be non-null here, because the !! operators throw otherwise.
                        val url =
                            if (Locale.getDefault().language == "fr") {
                                this.viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrlFr
                            } else {
                                this.viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl
                            }
                        val navDirections =
                            TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                                url
                            )
                        findNavController().navigateSafe(navDirections)
                    }
                }
            }
        }


    /**
     * Only errors reach the user; success and loading are just logged, and a null message falls
     * back to the general error string.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> =
        Observer { event ->
            event?.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "success: ")
                    }
                    Status.ERROR -> {
                        showSnackBar(it.message ?: getString(R.string.general_error))
                        trackForErrorMsg("${it.message}")
                    }
                    Status.LOADING -> {
                        Log.d("TAG", "loading...")
                    }
                }
            }
        }

    private fun trackForErrorMsg(message: String) {
        // Nothing is tracked when no message can be parsed out of the error response.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null, it,
                "Garage Door Opener Light Group Properties", "Garage Door Opener Light"
            )
        }
    }

    /**
     * A session event is sent on every resume, not only the first time the screen opens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents
            .trackUserSessionEvent("Garage Door Opener Light Group Properties")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so listeners stay registered across view
        // recreation while the fragment is kept; it is skipped if initialize left mainDevice null.
        if (viewModel.mainDevice !== null) {
            viewModel.removeListeners()
        }
    }

    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        // startTime is in seconds. With startTime 30 and a current time of 1,000,000 ms, the
        // stored end time is 1,030,000 ms.
        return OnExperienceItemPressListener { experience, isExperienceRunning, binding, startTime ->
            if (!viewModel.offline.get() && !viewModel.malFunctionDevice.get()) {
                experience as Experience
                binding as ItemExperiencesBinding
                experience.aylaCollection.metadataTriggerType({ trigger: ShortCutTrigger ->
                    if (trigger is CountDown) {
                        binding.timerLayout.visibility = View.VISIBLE
                        binding.timerText.visibility = View.VISIBLE
                        val currentTime = System.currentTimeMillis()
                        val endTime = currentTime + (startTime * 1000)
                        // The end time is stored as a string custom attribute before any timer
                        // starts, so other screens can rebuild the remaining time from it.
                        viewModel.updateCustomAttribute(
                            experience,
                            "$endTime"
                        )
                            .observe(viewLifecycleOwner, {
                                // The countdown in the view model is started only if the
                                // experience was not already running, but the on-screen timer is
                                // started in both cases.
                                if (!isExperienceRunning) {
                                    viewModel.updateCountDown(experience, trigger)
                                }
                                UtilMethods.experienceCountdownTimer(
                                    startTime * 1000,
                                    binding,
                                    experienceEnhanceDialogViewModel,
                                    endTime
                                )
                            })
                        // The unfiltered list is searched for end experiences that point at the
                        // pressed experience through its collection uuid.
                        homeDevicesViewModel.getUnfilteredExperiences()
                            .observe(viewLifecycleOwner, {
                                it.data?.let { experiences ->
                                    val collection = experience.aylaCollection.collectionUuid
                                    triggerCountdownForEndExperience(
                                        experiences,
                                        trigger,
                                        startTime,
                                        collection,
                                    )
                                }
                            })
                    } else
                        viewModel.triggerScene(experience)
                })
            }
        }
    }

    /**
     * Matching is case-sensitive, and a missing startExperienceID never matches. Only the first
     * match is updated. Its end time adds the schedule duration to the start delay: with a
     * duration of 60 and startDuration of 30, the end time is now plus 90,000 ms.
     */
    private fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String,
    ) {
        val experience = experiences.filter {
            collectionUuid.equals(
                it.aylaCollection.custom_attributes["startExperienceID"],
                false,
            )
        }
        if (experience.isNotEmpty()) {
            val endTime =
                System.currentTimeMillis() + ((experience.first().aylaCollection.schedule.duration + startDuration) * 1000)
            // The countdown for the end experience starts only after its end-time attribute update
            // emits.
            homeDevicesViewModel.updateCustomAttribute(
                experience.first(),
                "$endTime"
            ).observe(viewLifecycleOwner, {
                homeDevicesViewModel.updateCountDownForEndExperience(
                    experience.first(),
                    trigger,
                    startDuration
                )
            })

        }
    }

    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { it, position, tooltipView ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            // All dialog inputs are set on the shared view model before show, because the dialog
            // reads them from there rather than from arguments.
            experienceEnhanceDialogViewModel.selectedExperience = it as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = tooltipView
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    private fun getFirstLocationOfExperienceList() {
        val coordinates = IntArray(2)
        // getLocationInWindow fills index 0 with x and index 1 with y for the list's top-left
        // corner, in window coordinates.
        binding().rvExperiences.getLocationInWindow(coordinates)
        xChord = coordinates[0]
        yChord = coordinates[1]
    }
}
