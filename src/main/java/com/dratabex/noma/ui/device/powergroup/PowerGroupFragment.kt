/*
 * Drives the detail screen for a power group: it seeds PowerGroupViewModel from the devices held
 * in the activity-scoped GroupDetailSharedViewModel, mirrors the group's on state, and lists the
 * group's experiences through an ExperiencesShortcutAdapter. Experiences are requested only after
 * the home device list arrives non-empty, and an experience is kept when one of its child
 * collections matches the selected group's id. A long press hands the chosen experience and the
 * list's window position to shared view models before opening a detail dialog. Pressing a
 * countdown experience writes an end time, starts a row timer and pushes back the end time of the
 * linked end experience. Click events from the view model lead to experience creation, experience
 * management or a troubleshooting web view, and onPause stores rating-popup state.
 */
package com.dratabex.noma.ui.device.powergroup

import android.os.Bundle
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapointBatchResponse
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentPowerGroupBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.showGenericAlertDialog
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Fragment for power group type devices.
 */

@AndroidEntryPoint(SuperBaseFragment::class)
class PowerGroupFragment : Hilt_PowerGroupFragment<FragmentPowerGroupBinding>(R.layout.fragment_power_group, BR.viewModel) {
    /**
     * viewModel belongs to this fragment alone, while the activityViewModels below are shared by
     * everything the activity hosts, so values written to them here stay readable by other screens
     * and dialogs after this fragment is gone.
     */
    override val viewModel: PowerGroupViewModel by viewModels()
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    private val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * The adapter is built with the instance, and its listeners come from this class; its
     * listDevices and listExperiences stay unset until onDevicesObserved and setExperiences fill
     * them.
     */
    private val experiencesAdapter =
        ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Window coordinates of the experience list, refreshed on every long press by
     * getFirstLocationOfExperienceList and then copied into experienceEnhanceDialogViewModel.
     */
    private var xChord = 0
    private var yChord = 0
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    /**
     * Stays empty until an entry whose groupType equals GROUP_TYPE is found; while it is blank,
     * urlTroubleshooted does nothing.
     */
    private var supportedUrl: String =  ""
    private var selectedDeviceDSN = ""
    /**
     * Created lazily by showRateAppPopUp, so it is null until a delayed rating check has been
     * posted.
     */
    private var handler: Handler? = null

    @Inject
    lateinit var prefUtils: PrefUtils


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize must run first, because mainDevice, isGroupOn and allOffline are read
        // straight after it.
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice
        sharedViewModel.mainDevice?.let { mainDevice ->
            val dsn = mainDevice.dsn
            selectedDeviceDSN = dsn
        }

        sharedViewModel.progressBarVisibility.set(false)
        // This observer is the only trigger for loading experiences, so the experience list stays
        // empty until the home devices arrive.
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        // Sets the power toggle from the group's current state before the user can tap it.
        viewModel.powerOn.set(viewModel.isGroupOn())
        // Support info is requested only when allOffline is true at view creation; otherwise
        // supportedUrl stays empty and both troubleshoot paths do nothing.
        if(viewModel.allOffline.get()) {
            sharedViewModel.supportedDeviceInfo().observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
        }
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
        binding().rvExperiencesDmSwitch.adapter = experiencesAdapter

        // When a countdown finishes, the row at sharedViewModelExp.position is redrawn; in this
        // class that position is set only by a long press.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
    }

    private fun onSupportedDeviceInfoObserved() = Observer<Event<Resource<List<SupportedDeviceInfo>?>>> {
        // Only content that contentIfNotHandled still returns is handled, and any status other
        // than SUCCESS is ignored.
        it?.contentIfNotHandled?.let { res ->
            when(res.status) {
                Status.SUCCESS -> {
                    // Null data is treated as an empty list, which leaves supportedUrl unchanged.
                    checkingForSupportingUrl(res.data ?: listOf())
                }
                else -> {
                }
            }
        }
    }

    /**
     *
     * checking supported device URL for troubleshooting
     * @param supportedDeviceInfoList: list of all supported device url
     **/

    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        // The first matching entry wins. For example, if two entries have groupType "power", only
        // the first one's supportUrl is kept, and if none match the previous value remains.
        for (supportedDeviceInfo in supportedDeviceInfoList) {
            if(supportedDeviceInfo.groupType == GROUP_TYPE) {
                supportedUrl = supportedDeviceInfo.supportUrl
                break
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Handler.postDelayed queues its runnable as a message whose what is 0, so this drops a
        // pending rating check when the screen pauses.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /** saving ratePopupValue in case when App is not appearing on next sessions, when it is killed while preparing for opening popup **/

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // The flag limits the save to a single time while it stays true, so repeated pauses do not
        // overwrite the stored time and clicks.
        if(!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener held for mainDevice; when initialize produced no main device,
        // nothing is removed.
        viewModel.mainDevice?.let { viewModel.removeListener(it) }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when(event.eventId){
            R.id.btnTroubleshoot -> {
                urlTroubleshooted()
            }
            // The alert is shown and the batch update sent before powerOn is flipped, so the
            // toggle changes at once without waiting for the update's result.
            R.id.iv_power_single_plug_device -> {
                viewModel.showOfflineDevicesAlert()
                viewModel.powerOnOffPropertyBatchUpdate()
                viewModel.powerOn.set(!(viewModel.powerOn.get()))
            }
        }
    }

    /**
     *
     * opening web view when tapped on troubleshoot button
     *
     **/

    private fun urlTroubleshooted() {
        // Navigation happens only when a support URL was found, so a tap before the support info
        // loads, or when it has no match, is silently ignored.
        if(supportedUrl.isNotBlank()){
            val action = TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportedUrl)
            findNavController().navigateSafe(action)
        }
    }

    private fun onPropertyChangeObserved() = Observer<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>?>> {
        it?.contentIfNotHandled?.let { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    showRateAppPopUp()
                    Log.d(this.getTAG(), "success...")
                }
                Status.LOADING -> {
                    Log.d(this.getTAG(), "loading...")
                }
                Status.ERROR -> {
                    Log.d(this.getTAG(), "error ${res.message}")
                    trackForErrorMsg(res.message.toString())
                }
            }
        }
    }

    /**
     * An error event is sent only when the helper extracts a message from the raw error text,
     * tagged with this screen's name and the "PowerStrip" label.
     */
    private fun trackForErrorMsg(message: String) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let { errorMessage ->
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMessage,
                PowerGroupViewModel.POWER_GROUP_DEVICE_SCREEN_NAME,
                "PowerStrip"
            )
        }
    }

    /** show rate app popUp after a fixed time (3 Sec) **/

    private fun showRateAppPopUp() {
        handler = handler ?: Handler()
        handler?.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onResume() {
        super.onResume()

        // analytics event start - trackUserSessionEvent
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(PowerGroupViewModel.POWER_GROUP_DEVICE_SCREEN_NAME)
    }

    private fun onExperiencesObserved() =
        Observer<Resource<List<Experience>?>> {
            // isBusy is true only while loading; success and error both clear it, so a busy
            // indicator bound to it cannot stay stuck after a failure.
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    // Passes the full list; filtering down to this group happens in
                    // setExperiences.
                    setExperiences(it.data)
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
            }
        }

    private fun onDevicesObserved() =
        Observer<Resource<List<GroupDevice>?>> {
            // A null resource or an empty list is skipped, so neither the adapter's devices nor
            // the experience request change.
            val devices = it?.data
            if (!devices.isNullOrEmpty()) {
                // The adapter gets the device list after excludeDevicesHomeAndExperience has
                // filtered it, not the raw list.
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(devices)

                viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
            }
        }

    /**
     * The empty view depends on the unfiltered list: if experiences exist but none belong to this
     * group, the empty view is hidden and the adapter receives an empty list.
     */
    private fun setExperiences(experiences: List<Experience>?) {
        if (!experiences.isNullOrEmpty()) {
            val experiencesFiltered = arrayListOf<Experience>()
            viewModel.emptyExperiencesVisibility.set(false)

            experiences.forEach {
                // List of Devices in experience is on child collections attribute
                val lstChildCollection = it.aylaCollection.childCollections

                // to know if experience belongs to group we compare list of collections in experience with collection of the group
                lstChildCollection.forEach { collection ->
                    if (collection.collectionUuid.toString() == sharedViewModel.selectedGroup?.id.toString()) {
                        experiencesFiltered.add(it)
                    }
                }
            }
            experiencesAdapter.listExperiences = experiencesFiltered
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    private fun onExperienceClicked(): OnItemClickListener {
        return OnItemClickListener { item ->
            val experience = item as Experience
            experience.aylaCollection.metadataTriggerType { trigger ->
                if (trigger is CountDown) {
                    requireContext().showGenericAlertDialog(
                        getString(R.string.countdown_started_title),
                        String.format(Locale.getDefault(), getString(R.string.count_down_started_message), experience.aylaCollection.name, (experience.aylaCollection.schedule.duration / 60)),
                        getString(R.string.general_ok),
                        getString(R.string.biometric_auth_cancel),
                        { dialog, _ ->
                            viewModel.updateCountDown(experience, trigger)
                            dialog.dismiss()
                        },
                        { dialog, _ ->
                            dialog.dismiss()
                        }
                    )
                } else {
                    viewModel.triggerScene(experience)
                }
            }
        }
    }

    private fun onExperienceLongPress(): OnItemLongPressListener {
        // The steps run in order: record the list's window position, store the row position,
        // scroll to the row, then fill the dialog view model, so all values are set before show()
        // opens the dialog.
        return OnItemLongPressListener { item, position, toolTipView ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiencesDmSwitch.smoothScrollToPosition(position)
            val experience = item as Experience
            experienceEnhanceDialogViewModel.selectedExperience = experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = toolTipView
            val dialog = ExperienceEnhanceDetailDialogFragment()
            dialog.show(childFragmentManager, "")
        }
    }

    /**
     * Countdown experiences start a visible timer and record an end time; every other trigger type
     * simply fires the scene.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener =
        OnExperienceItemPressListener { item, isSwitchOn, view, experienceDuration ->
            val experience = item as Experience
            val experienceItemBinding = view as ItemExperiencesBinding

            experience.aylaCollection.metadataTriggerType { trigger ->
                if (trigger is CountDown) {
                    experienceItemBinding.timerLayout.visibility = View.VISIBLE
                    experienceItemBinding.timerText.visibility = View.VISIBLE
                    val systemCurrentTime = System.currentTimeMillis()
                    // The duration is given in seconds. For example, 90 gives 90000 ms, and the
                    // stored end time is the current time plus 90000 written as a string.
                    val durationInMilliSeconds = experienceDuration * 1000

                    viewModel.updateCustomAttribute(
                        experience,
                        (systemCurrentTime + durationInMilliSeconds).toString()
                    ).observe(viewLifecycleOwner) {
                        // The countdown is updated only when the switch was off at the time of the
                        // press, but the row timer starts in both cases once the attribute update
                        // emits.
                        if (!isSwitchOn) {
                            viewModel.updateCountDown(experience, trigger)
                        }
                        UtilMethods.experienceCounterTimer(
                            durationInMilliSeconds,
                            experienceItemBinding
                        )
                    }
                    // start the count down of the end experience linked to this one
                    homeDevicesViewModel.getUnfilteredExperiences().observe(
                        viewLifecycleOwner
                    ) { resource ->
                        val unfilteredExperiencesList = resource.data
                        if (unfilteredExperiencesList != null) {
                            triggerCountdownForEndExperience(
                                unfilteredExperiencesList,
                                trigger,
                                experienceDuration,
                                experience.aylaCollection.collectionUuid
                            )
                        }
                    }
                } else {
                    viewModel.triggerScene(experience)
                }
            }
        }

    /**
     * Picks the experiences whose custom attribute "startExperienceID" equals collectionUuid
     * exactly, case included, and updates only the first one; if none match, nothing happens.
     */
    internal fun triggerCountdownForEndExperience(
        unfilteredExperiencesList: List<Experience>,
        trigger: CountDown,
        experienceDuration: Int,
        collectionUuid: String
    ) {
        val filteredExperience =
            unfilteredExperiencesList.filter {
                collectionUuid.equals(
                    it.aylaCollection.custom_attributes["startExperienceID"],
                    ignoreCase = false
                )
            }
        if (filteredExperience.isNotEmpty()) {
            val experienceItem = filteredExperience.first()
            val systemCurrentTime = System.currentTimeMillis()
            // The end time covers both durations. For example, with an end schedule of 60 s and a
            // countdown of 90 s, the stored value is now plus 150000 ms.
            val updateEndTimeInMilliSeconds =
                systemCurrentTime + (experienceItem.aylaCollection.schedule.duration + experienceDuration) * 1000
            homeDevicesViewModel.updateCustomAttribute(
                experienceItem,
                updateEndTimeInMilliSeconds.toString()
            )
                .observe(viewLifecycleOwner) {
                    // The end experience's countdown is updated only after its custom attribute
                    // update emits, so the stored end time is written first.
                    homeDevicesViewModel.updateCountDownForEndExperience(
                        experienceItem,
                        trigger,
                        experienceDuration
                    )
                }
        }
    }


    private fun getFirstLocationOfExperienceList() {
        // getLocationInWindow fills index 0 with x and index 1 with y of the list's top-left
        // corner within the window.
        val location = IntArray(2)
        binding().rvExperiencesDmSwitch.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    private fun onClickEventObserved() = Observer<Event<Int>> {
        it?.contentIfNotHandled?.let {
            when (it) {
                // The three flags on sharedViewModelExp are set before navigating so the
                // experience screens can tell they were opened from this group's properties
                // screen.
                ADD_EXPERIENCE -> {
                    sharedViewModelExp.isManageExpScreen = false
                    sharedViewModelExp.isFromGroupDetailScreen = true
                    sharedViewModelExp.isFromPropertiesScreen = true
                    // emptyExperiences reflects every experience, not only this group's; with none
                    // at all the user goes to ac_experiences_fragment, and otherwise start and end
                    // properties are prepared before experiences_nav_graph opens.
                    if (viewModel.emptyExperiences) {
                        findNavController().navigateSafe(R.id.ac_experiences_fragment)
                    } else {
                        preparePropertiesStatesToCreateExperience()
                        val navOptions = simpleNavOption()
                        findNavController().navigateSafe(R.id.experiences_nav_graph, null, navOptions)
                    }
                }
                MANAGE_EXPERIENCES -> {
                    val bundle = Bundle()
                    // Tells experienceManagementFragment which screen opened it, through the
                    // "FromWhichScreen" key.
                    bundle.putString("FromWhichScreen", "DeviceDetailScreen")
                    findNavController().navigateSafe(
                        R.id.experienceManagementFragment,
                        bundle
                    )
                }
                TROUBLESHOOT_LIGHT_GROUP -> {
                    urlTroubleshooted()
                }
            }
        }
    }

    /** Create a new state (experience) **/

    private fun preparePropertiesStatesToCreateExperience() {
        // The start state sets outlet1 to outlet4 to 1, each as an integer property.
        val experienceSingle: List<AylaCollectionProperty<Any>> = listOf(
            AylaCollectionProperty<Any>().apply {
                apply {
                    propertyName = "outlet1"
                    propertyValue = 1
                    baseType = "integer"
                }
            },
            AylaCollectionProperty<Any>().apply {
                apply {
                    propertyName = "outlet2"
                    propertyValue = 1
                    baseType = "integer"
                }
            },
            AylaCollectionProperty<Any>().apply {
                apply {
                    propertyName = "outlet3"
                    propertyValue = 1
                    baseType = "integer"
                }
            },
            AylaCollectionProperty<Any>().apply {
                apply {
                    propertyName = "outlet4"
                    propertyValue = 1
                    baseType = "integer"
                }
            }
        )

        val experienceDual: MutableList<AylaCollectionProperty<Any>> = mutableListOf()
        experienceDual.add(
            AylaCollectionProperty<Any>().apply {
                propertyName = "power"
                // The end state holds a single "power" property, taken from
                // powerOffForEndExpForGroups and converted with toInt.
                propertyValue = viewModel.powerOffForEndExpForGroups.get().toInt()

                baseType = "integer"
            }
        )

        // Without a selected group no devices are added, and the experience flow opens with
        // nothing prepared from this screen.
        if (sharedViewModel.selectedGroup != null) {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(null,
                    sharedViewModel.selectedGroup,
                    ExperienceUi(true),
                    properties = experienceSingle
                ),
                ExperienceDevice(null,
                    sharedViewModel.selectedGroup,
                    ExperienceUi(true),
                    properties = experienceDual
                )
            )
        }
    }

    private fun unfilteredExperienceObserved() =
        Observer<Resource<List<Experience?>?>> {
            when (it.status) {
                Status.SUCCESS -> {
                    // Stores whether any experience exists at all; a null list counts as empty.
                    // The ADD_EXPERIENCE branch reads this value to pick its destination.
                    viewModel.emptyExperiences = it.data.isNullOrEmpty()
                    viewModel.isBusy.value = false
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    // The error text is shown to the user and also passed to trackForErrorMsg,
                    // which logs it only when a message can be extracted.
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
            }
        }

    /**
     * ADD_EXPERIENCE, MANAGE_EXPERIENCES and TROUBLESHOOT_LIGHT_GROUP are the values compared
     * against triggerClickEvent, and GROUP_TYPE is matched against SupportedDeviceInfo.groupType.
     */
    companion object {
        const val EXPERIENCES_SINGLE_TYPE = "single_power"
        const val EXPERIENCES_DUAL_TYPE = "dual_power"
        const val EXPERIENCES_QUAD_TYPE = "quad_power"
        const val GROUP_TYPE = "power"
        const val ADD_EXPERIENCE = 1
        const val MANAGE_EXPERIENCES = 2
        const val TROUBLESHOOT_LIGHT_GROUP = 3
    }
}
