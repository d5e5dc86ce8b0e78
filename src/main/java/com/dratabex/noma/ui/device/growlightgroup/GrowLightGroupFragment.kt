/*
 * Runs the grow-light group detail screen. It initializes GrowLightGroupViewModel with the group's
 * devices from the activity-scoped GroupDetailSharedViewModel, and it wires the dimmer seek bar
 * and the grow-light mode component into that view model. The view model's click and
 * property-change events become property writes, navigation and dialogs. Each write reports back
 * through onPropertyChangeObserved, which on success schedules a delayed rating check on a Handler
 * that onPause cancels. The experiences row fills in two steps: once the home device list arrives,
 * experiences are fetched and filtered down to those that contain the selected group, and presses
 * on them start scenes, countdowns or a detail dialog through activity-scoped view models.
 */
package com.dratabex.noma.ui.device.growlightgroup

import android.app.AlertDialog
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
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
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentGroupGrowLightBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.util.GrowLightMode
import com.dratabex.noma.ui.device.util.PropertyChangeGrowLight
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
import com.dratabex.noma.util.observeFirstData
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt generates Hilt_GrowLightGroupFragment on top of SuperBaseFragment, and this class extends
 * it. The layout id and the BR id of the binding's viewModel variable are handed to that generated
 * base.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class GrowLightGroupFragment :
    Hilt_GrowLightGroupFragment<FragmentGroupGrowLightBinding>(R.layout.fragment_group_grow_light, BR.viewModel) {

    /**
     * Scoped to this fragment. The other view models use activityViewModels, so their state is
     * shared with other fragments of the same activity.
     */
    override val viewModel: GrowLightGroupViewModel by viewModels()

    /**
     * Supplies the group's devices and selectedGroup. It also receives mainDevice and the progress
     * bar state from this screen.
     */
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()

    /**
     * Carries the creation-flow flags and the long-pressed row position between this screen and
     * the experience screens.
     */
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()

    /**
     * The long-press handler fills this with the experience, the list coordinates and the tooltip
     * view before it shows ExperienceEnhanceDetailDialogFragment with no arguments.
     */
    private val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()

    /**
     * Assigned only in showCustomDialog. The close button's listener reads it at click time, which
     * is after the assignment has run.
     */
    private lateinit var alertDialog: AlertDialog

    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Window x position of the experiences list. It is refreshed by
     * getFirstLocationOfExperienceList on every long press before it is copied into the dialog
     * view model.
     */
    private var xChord: Int = 0

    private var yChord: Int = 0

    private val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()

    /**
     * Built at field initialization, before any view exists. The listeners touch the binding and
     * the view models only when a row is pressed.
     */
    private val experiencesAdapter: ExperiencesShortcutAdapter =
        ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())

    /**
     * Stays null until the first successful property write. It is then reused, so onPause can
     * cancel every pending check through it.
     */
    private var handler: Handler? = null

    /**
     * Filled from the main device's dsn in onViewCreated. It stays empty when there is no main
     * device.
     */
    private var selectedDeviceDSN = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before mainDevice is copied on the next line, so the shared view model receives
        // what initialize derived from these devices.
        viewModel.initialize(sharedViewModel.devices)

        sharedViewModel.mainDevice = viewModel.mainDevice
        sharedViewModel.progressBarVisibility.set(false)

        // The binding field is nullable, so the listener is set only when the layout has the seek
        // bar. Progress is sent only when the thumb is released, so one drag produces one write
        // instead of one write per step.
        binding().sbDimmerGrow?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.setSeekBarProgress(seekBar!!.progress)
            }
        })

        // Only PermissionStatus.OWNER marks the user as owner in the experiences include. Every
        // other status passes false.
        viewModel.currentPermissionStatus.observe(viewLifecycleOwner) { isOwner ->
            binding().homeDeviceInExperiences.setIsOwner(
                isOwner == PermissionStatus.OWNER
            )
        }
        // Mode changes picked in the grow-light component are forwarded to the view model through
        // onSpeedObserved.
        binding().growlightComponent
            .lightMode
            .observe(viewLifecycleOwner, onSpeedObserved())
        // The click creates a new info dialog each time.
        binding().ivInformation?.setOnClickListener { showCustomDialog() }
        sharedViewModel.mainDevice?.let {
            selectedDeviceDSN = it.dsn
        }

        binding().rvExperiences.adapter = experiencesAdapter

        observeViewModel()

        // Only the row at sharedViewModelExp.position is redrawn. That position is the one stored
        // by the last long press.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runnables posted with postDelayed carry a message code of 0, so this cancels the pending
        // rating checks from showRateAppPopUp. All of them are posted to the same handler, so all
        // are reachable here.
        handler?.removeMessages(0)

        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * The preference flag lets this record the time and clicks at most once, even across many
     * pauses.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    /**
     * Runs in onDestroy, so the view model's listener on the main device outlives the view until
     * the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.mainDevice?.let { device -> viewModel.removeListener(device) }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each device list emission can trigger an experiences fetch, see onDevicesObserved.
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())

        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.getUnfilteredExperiences().observe(
            viewLifecycleOwner,
            unfilteredExperienceObserved(),
        )

        // Supported-device info is requested only if every device was offline when this ran.
        // Otherwise supportedUrl stays empty and the troubleshoot action does nothing.
        if (viewModel.allOffline.get()) {
            sharedViewModel.supportedDeviceInfo()
                .observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
        }
    }

    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        return Observer {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { supportedIds ->
                            checkingForSupportingUrl(supportedIds)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private var supportedUrl = ""

    /**
     * The first entry whose groupType equals GROUP_TYPE wins. With no match, supportedUrl keeps
     * its previous value.
     */
    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        for (supportedDevice in supportedDeviceInfoList) {
            if (supportedDevice.groupType == GROUP_TYPE) {
                supportedUrl = supportedDevice.supportUrl
                break
            }
        }
    }

    /**
     * emptyExperiences set here decides where click code 2 navigates. Null data counts as empty,
     * the same as an empty list.
     */
    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.emptyExperiences =
                        if (!it.data.isNullOrEmpty()) {
                            false
                        } else {
                            true
                        }
                    viewModel.isBusy.value = false
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    // The same message text goes to the snackbar and to error tracking. A null
                    // message becomes the text "null" in both.
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * A power icon event issues the power writes again. Each LiveData the view model returns gets
     * its own observer.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        if (event.eventId == R.id.iv_power_grow_light) {
            viewModel
                .powerOnOffProperty().forEach { property ->
                    property?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
        }
    }

    /**
     * Inflates with a null parent because the view is placed by the dialog. Every call builds a
     * new dialog and replaces the alertDialog reference.
     */
    private fun showCustomDialog() {
        var view: View
        layoutInflater.apply {
            view = inflate(R.layout.dialog_growlight_info, null)
        }

        view.findViewById<MaterialButton>(R.id.btn_close).setOnClickListener {
            alertDialog.dismiss()
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(context!!)
        builder.setOnDismissListener { }
        builder.setView(view)
        alertDialog = builder.create()
        val window: Window = alertDialog.window!!
        // Uses the platform AlertDialog window with an AppCompat popup animation style.
        window.attributes.windowAnimations = R.style.Widget_AppCompat_Light_ListPopupWindow
        alertDialog.show()
    }

    /**
     * Only "brightness" and "color_temp" are written, through changeProperty. Any other property
     * name is logged and dropped.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeGrowLight>> {
        return Observer {
            it.contentIfNotHandled?.let { property ->
                when (property.property) {
                    "brightness", "color_temp" -> {
                        Log.d(
                            getTAG(),
                            "requestChangePropertyObserved: call event property :" +
                                "${property.property}  Device : ${property.device}  newValue : ${property.newValue}",
                        )
                        viewModel.changeProperty(property.device, property.newValue, property.property)
                            .observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    else -> {
                        Log.d(getTAG(), "unrecognizable property name")
                    }
                }
            }
        }
    }

    /**
     * Each mode event is applied once through setGrowLightMode.
     */
    private fun onSpeedObserved(): Observer<Event<GrowLightMode>> {
        return Observer {
            it.contentIfNotHandled?.let { growLightMode ->
                viewModel.setGrowLightMode(growLightMode)
            }
        }
    }

    /**
     * Codes 2 and 3 are literal values, and the other two cases are constants from the view model.
     * Any other code is ignored.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let { propertyValue ->
                when (propertyValue) {
                    2 -> {
                        // These flags tell the experience screens that creation started from a
                        // group's properties screen and not from experience management.
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromGroupDetailScreen = true
                        sharedViewModelExp.isFromPropertiesScreen = true
                        // With no experiences yet, the user is sent to the experiences fragment.
                        // Otherwise the start and end states are prepared first and the
                        // experiences graph opens.
                        if (viewModel.emptyExperiences) {
                            findNavController().navigateSafe(R.id.ac_experiences_fragment)
                        } else {
                            preparePropertiesStatesToCreateExperience()
                            findNavController().navigateSafe(
                                R.id.experiences_nav_graph,
                                null,
                                simpleNavOption(),
                            )
                        }
                    }
                    3 -> {
                        val bundle = Bundle()
                        // The key and value tell the management screen which screen opened it.
                        bundle.putString("FromWhichScreen", "DeviceDetailScreen")
                        findNavController().navigateSafe(
                            R.id.experienceManagementFragment,
                            bundle,
                        )
                    }
                    GrowLightGroupViewModel.POWER_GROW -> {
                        // The offline alert is raised before the power writes start.
                        viewModel.showOfflineDevicesAlert()

                        viewModel
                            .powerOnOffProperty()
                            .forEach { property ->
                                property?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                            }
                    }
                    GrowLightGroupViewModel.TROUBLESHOOT_GROW_LIGHT_GROUP -> {
                        urlTroubleshooted()
                    }
                }
            }
        }
    }

    /**
     * Builds two property lists for the selected group. The start list sets "power" to 1. The end
     * list sets "power" to powerOffForEndExpForGroups converted with toInt. Both devices share the
     * same ExperienceUi with powerStatus true. Nothing is passed when selectedGroup is null.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        sharedViewModelExp
        val ui = ExperienceUi(powerStatus = true)
        val domainProperties = mutableListOf(
            AylaCollectionProperty<Any>().apply {
                propertyName = "power"
                propertyValue = 1
                baseType = "integer"
            },
        )
        val offDomainProperties = mutableListOf<AylaCollectionProperty<Any>>()
        offDomainProperties.add(
            AylaCollectionProperty<Any>().apply {
                propertyName = "power"
                propertyValue = viewModel.powerOffForEndExpForGroups.get().toInt()
                baseType = "integer"
            },
        )

        /* pass property states */
        sharedViewModel.selectedGroup?.let {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    ui = ui,
                    properties = domainProperties),
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    ui = ui,
                    properties = offDomainProperties),
            )
        }
    }

    /**
     * Navigates to the troubleshooting web view only when a support URL was found. A blank URL
     * leaves the click without effect.
     */
    private fun urlTroubleshooted() {
        if (supportedUrl.isNotBlank()) {
            val action = TroubleshootingFragmentDirections
                .actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportedUrl)
            findNavController().navigateSafe(
                action,
            )
        }
    }

    /**
     * A successful write schedules the rating check. On error, the snackbar shows the message or
     * general_error when it is null, while tracking receives its toString.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let { datapointResource ->
                when (datapointResource.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(), "loading...")
                    }
                    Status.ERROR -> {
                        showSnackBar(
                            datapointResource.message
                                ?: getString(R.string.general_error),
                        )
                        trackForErrorMsg(datapointResource.message.toString())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Loading turns the busy flag on, and both success and error turn it off. Only success changes
     * the list.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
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
                else -> {}
            }
        }
    }

    /**
     * A null or empty device list leaves the adapter and the experiences untouched. A non-empty
     * list sets the adapter's devices after filtering them through excludeDevicesHomeAndExperience
     * and then fetches experiences.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            it.data?.let { devices ->
                if (devices.isNotEmpty()) {
                    experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(devices)
                    viewModel
                        .getExperiences()
                        .observe(viewLifecycleOwner, onExperiencesObserved())
                }
            }
        }
    }

    /**
     * An experience is added once for every child collection whose uuid matches the selected
     * group's id as a string. For example, children [A, G, G] with group G add the same experience
     * twice. For empty data, only the empty state is shown, and the adapter keeps its previous
     * list.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (!data.isNullOrEmpty()) {
            val list = ArrayList<Experience>()
            viewModel.emptyUserCreatedExperiencesVisibility.set(false)
            data.indices.forEach { i ->
                for (index in data[i].aylaCollection.childCollections.indices) {
                    if (data[i].aylaCollection.childCollections[index].collectionUuid
                            .toString() == sharedViewModel.selectedGroup?.id.toString()
                    ) {
                        list.add(data[i])
                    }
                }
            }
            experiencesAdapter.listExperiences = list
        } else {
            viewModel.emptyUserCreatedExperiencesVisibility.set(true)
        }
    }

    private fun onExperienceClicked() = OnItemClickListener { experience: Any ->
        (experience as Experience).aylaCollection.metadataTriggerType { trigger ->
            if (trigger is CountDown) {
                requireContext().showGenericAlertDialog(
                    title = getString(R.string.countdown_started_title),
                    message = String.format(
                        Locale.getDefault(),
                        getString(R.string.count_down_started_message),
                        experience.aylaCollection.name,
                        (experience.aylaCollection.schedule.duration / 60),
                    ),
                    positiveText = getString(R.string.general_ok),
                    negativeText = getString(R.string.biometric_auth_cancel),
                    positiveAction = { dialog, _ ->
                        viewModel.updateCountDown(experience, trigger)
                        dialog.dismiss()
                    },
                    negativeAction = { dialog, _ ->
                        dialog.dismiss()
                    },
                )
            } else {
                viewModel.triggerScene(experience)
            }
        }
    }

    /**
     * The list's window location is captured before the smooth scroll starts, so the dialog gets
     * the pre-scroll coordinates together with the pressed position and the tooltip view.
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { experience, position, toolTip ->
            getFirstLocationOfExperienceList()

            sharedViewModelExp.position = position

            binding().rvExperiences.smoothScrollToPosition(position)

            experienceEnhanceDialogViewModel.apply {
                selectedExperience = experience as Experience
                xChord = this@GrowLightGroupFragment.xChord
                yChord = this@GrowLightGroupFragment.yChord
                toolTipView = toolTip
            }

            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    /**
     * For a countdown, the stored end time is now plus actualDuration seconds in milliseconds. For
     * example, 90 gives now + 90000. Any other trigger runs the scene at once.
     */
    private fun onExperienceItemPress() =
        OnExperienceItemPressListener { experience: Any, isNavigated: Boolean, itemBinding: Any, actualDuration: Int ->
            experience as Experience
            itemBinding as ItemExperiencesBinding
            experience.aylaCollection.metadataTriggerType { trigger ->
                if (trigger is CountDown) {
                    itemBinding.timerLayout.visibility = View.VISIBLE
                    itemBinding.timerText.visibility = View.VISIBLE
                    viewModel
                        .updateCustomAttribute(
                            experience,
                            (System.currentTimeMillis() + actualDuration * 1000).toString(),
                        )
                        .observe(viewLifecycleOwner) {
                            // When the press came through navigation, the countdown is not started
                            // again here. The timer restarts on every emission of the update
                            // result.
                            if (!isNavigated)
                                viewModel.updateCountDown(experience, trigger)

                            /**  Counter from start till end experiences */
                            UtilMethods.experienceCounterTimer(
                                actualDuration * 1000,
                                itemBinding,
                            )
                        }
                    // This fires on the first emission of the unfiltered list that has data, then
                    // stops observing.
                    homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) { experiences ->
                        triggerCountdownForEndExperience(
                            experiences,
                            trigger,
                            actualDuration,
                            experience.aylaCollection.collectionUuid,
                        )
                    }
                } else {
                    viewModel.triggerScene(experience)
                }
            }
        }

    /**
     * Finds the experiences whose "startExperienceID" attribute equals this start uuid, compared
     * case-sensitively. Only the first match is used.
     */
    private fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String,

    ) {
        val list =
            experiences.filter {
                collectionUuid.equals(
                    it.aylaCollection.custom_attributes["startExperienceID"],
                    false,
                )
            }
        if (list.isNotEmpty()) {
            // The end experience's time covers both durations. With end 60 and start 120, it is
            // now + 180000 ms. Once the attribute update emits, its countdown is started.
            homeDevicesViewModel
                .updateCustomAttribute(
                    list.first(),
                    "${
                        System.currentTimeMillis() + (list.first().aylaCollection.schedule.duration + startDuration) * 1000
                    }",
                )
                .observe(viewLifecycleOwner) {
                    homeDevicesViewModel.updateCountDownForEndExperience(
                        list.first(),
                        trigger,
                        startDuration,
                    )
                }
        }
    }

    /**
     * Tracks only messages that AylaErrorUtil can parse into a non-null error. Any other message
     * is not tracked.
     */
    private fun trackForErrorMsg(message: String) {
        val errorMsg =
            AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        if (errorMsg != null) {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMsg,
                GrowLightGroupViewModel.GROW_LIGHT_GROUP_DEVICE_SCREEN_NAME,
                "Grow Light",
            )
        }
    }

    private fun showRateAppPopUp() {
        // The Handler is created once and binds to the calling thread's looper, the main thread
        // here. The check runs 3000 ms after a successful property write unless onPause cancels
        // it first.
        handler = handler ?: Handler()
        handler!!.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    /**
     * A session event for this screen is sent on every resume, not only on the first.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(GrowLightGroupViewModel.GROW_LIGHT_GROUP_DEVICE_SCREEN_NAME)
    }

    /**
     * getLocationInWindow writes x into index 0 and y into index 1.
     */
    private fun getFirstLocationOfExperienceList() { // function to hold the screen variable
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    companion object {
        /**
         * Matched against SupportedDeviceInfo.groupType to pick the support URL.
         */
        const val GROUP_TYPE = "growlight"
        const val GROW_EXPERIENCES_TYPE = "growlight_control"
    }
}
