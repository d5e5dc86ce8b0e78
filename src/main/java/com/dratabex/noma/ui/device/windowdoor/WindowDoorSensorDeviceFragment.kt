/*
 * Shows a window/door sensor's current open, closed or cover-removed state, its last update time
 * and a paged history of open/closed and cover-removed intervals built from datapoints.
 * onViewCreated hands the device selected in the activity-scoped shared view model to this
 * screen's view model, creates the adapter and then registers every observer in observeViewModel.
 * Each status-datapoint emission rebuilds doorStatusList and then subscribes the tamper observer.
 * The tamper observer merges cover-removed intervals with doorStatusList into tempitemList, the
 * full history capped at 30 rows, and copies a three-row window of it into itemList, which the
 * load more and load less buttons then grow or reset. Click events from the view model become
 * navigation, metadata writes or an external app launch, and the malfunction flag comes from the
 * newest datapoint's age together with a saved remind date.
 */
package com.dratabex.noma.ui.device.windowdoor

import android.app.AlertDialog
import com.dratabex.noma.ui.base.BaseFragment
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.WindowDoorSensorDeviceFragmentBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.launchDrataBexApp
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The generated Hilt_ base class extends BaseFragment; the layout id and the data binding variable
 * id it receives tie viewModel into the inflated layout.
 */
@AndroidEntryPoint(BaseFragment::class)
class WindowDoorSensorDeviceFragment :
    Hilt_WindowDoorSensorDeviceFragment<WindowDoorSensorDeviceFragmentBinding>(
        R.layout.window_door_sensor_device_fragment,
        // data binding variable id
        BR.viewModel
    ) {
    /**
     * Scoped to this fragment, while the three activity-scoped view models below are shared with
     * other screens of the same activity.
     */
    override val viewModel: WindowDoorSensorDeviceViewModel by viewModels()
    private var device: AylaDevice? = null
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    /**
     * selectedDevice on this shared view model is the single source for which device is shown, for
     * metadata writes and for listener removal in onDestroy.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private var alertDialog: AlertDialog? = null
    private var newValue: Any? = null

    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()

    /**
     * Created on first use in showRateAppPopUp and kept, so that onPause can cancel what it
     * queued.
     */
    private var handler: Handler? = null
    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Assigned in onViewCreated before observeViewModel runs, because every datapoint observer
     * touches it at once; reading it earlier throws.
     */
    lateinit var  itemArrayAdapter : WindowDoorItemArrayAdapter
    val linearLayoutManager = LinearLayoutManager(activity)
    /**
     * Only the rows currently shown, always a prefix of tempitemList: three at first, then five
     * more per load-more press.
     */
    var itemList: ArrayList<DoorItem> = ArrayList()
    /**
     * Full merged history, newest first and at most 30 rows; it is reassigned rather than only
     * cleared when it is trimmed.
     */
    var tempitemList: ArrayList<DoorItem> = ArrayList()
    /**
     * Cover-removed intervals built from the tamper datapoints; cleared on every tamper emission.
     */
    var tamperList: ArrayList<DoorItem> = ArrayList()
    /**
     * Open/closed intervals built from the status datapoints; the tamper observer copies these
     * into tempitemList, so they must be built first.
     */
    var doorStatusList: ArrayList<DoorItem> = ArrayList()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the activity's add-device button while this detail screen is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // If no device is selected the view model is left uninitialized, but the observers are
        // still registered.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
        }

        // The adapter has to exist before observeViewModel, since observers can fire as soon as
        // they are registered.
        itemArrayAdapter = WindowDoorItemArrayAdapter()
        binding().recyclerview.itemAnimator = DefaultItemAnimator()
        binding().recyclerview.adapter = itemArrayAdapter
        observeViewModel()

        // Resets the list to the first three rows; load more becomes visible again so the user can
        // page forward.
        binding().loadLess.setOnClickListener {
            loadLessItems()
            binding().loadMore.visibility = View.VISIBLE
        }

        // Appends up to five more rows from tempitemList. Example: with 12 rows in total and 3
        // shown, 12 > 8 adds indices 3..7; on the next press 12 > 13 fails, so indices 8..11 are
        // added and load more is swapped for load less.
        binding().loadMore.setOnClickListener {
            val itemListTemp: ArrayList<DoorItem> = ArrayList()
            if (tempitemList.size > itemList.size + 5) {
                for (i in itemList.size..itemList.size + 4) {
                    itemListTemp.add(tempitemList[i])
                }
                if (itemList.size == tempitemList.size) {
                    binding().loadMore.visibility = View.GONE
                    binding().loadLess.visibility = View.VISIBLE
                }
            } else {
                for (i in itemList.size..tempitemList.size - 1) {
                    itemListTemp.add(tempitemList[i])
                }
                binding().loadMore.visibility = View.GONE
                binding().loadLess.visibility = View.VISIBLE
            }
            // The adapter gets only the new rows while itemList grows by the same rows, which
            // keeps both aligned.
            itemList.addAll(itemListTemp)
            itemArrayAdapter.addItems(itemListTemp)
            // Scrolls to the last row so the rows just added are in view.
            binding().recyclerview.scrollToPosition(itemList.size - 1)
        }
    }

    /**
     * Reads tempitemList indices 0..2, so it needs at least three rows; load less only appears
     * after load more, which in turn only shows when there are more than three rows.
     */
    private fun loadLessItems() {
        itemArrayAdapter.removeAllItems()
        itemList.clear()
        for (i in 0..2) {
            itemList.add(tempitemList[i])
        }
        binding().loadLess.visibility = View.GONE
        itemArrayAdapter.addItems(itemList)
        binding().recyclerview.scrollToPosition(itemList.size - 1)

    }

    override fun onPause() {
        super.onPause()
        handler?.removeMessages(0)
        // Runs on every pause, but the preference flag inside makes its work happen just once
        // across sessions.
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp(){
        // Saves the rate-app time and click bookkeeping the first time only, then sets the stored
        // flag so later pauses skip it.
        if(!prefUtils.isSingleOccurrenceRatingPopUp){
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view model from the selected device through removeListener when the
        // fragment itself is destroyed, not just its view.
        sharedViewModel.selectedDevice?.let { viewModel.removeListener(it) }
    }

    /**
     * Every observer uses viewLifecycleOwner, so each stops when the view is destroyed and is
     * registered again when a new view is created.
     */
    private fun observeViewModel() {
        // The metadata read result goes to requestMetadataObserved, which seeds lastTestDate when
        // the device has none.
        sharedViewModel.selectedDevice?.let {
            viewModel.readWaterLeakMetadata(it).observe(viewLifecycleOwner,
                requestMetadataObserved()
            )
        }

        // Each emission rebuilds the whole history; that observer in turn subscribes the tamper
        // datapoints.
        viewModel.datapointsList.observe(
            viewLifecycleOwner,
            requestdataObserved()
        )

        viewModel.onChangeProperty.observe(
            viewLifecycleOwner,
            requestChangePropertyObserved()
        )
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())
        viewModel.getUnfilteredExperiences().observe(
            viewLifecycleOwner,
            unfilteredExperienceObserved()
        )
        viewModel.lastDateTimeTextUpdated.observe(viewLifecycleOwner) {
            binding().tvLastUpdatedDateTime.text = it
        }
        // The tamper flag wins over the open/closed value. Example: tamper true with value 1 gives
        // the red warning card, tamper false with 1 gives blue with the open icon, and 0 gives
        // white with the closed icon; any other value leaves the backgrounds as they were.
        viewModel.waterDetectedStatus.observe(viewLifecycleOwner) {
            if (viewModel.tamperValue.get()) {
                binding().leakDetectedStatusLayout.background =
                    resources.getDrawable(R.drawable.water_leak_status_color_red_backgroud)
                binding().imageWdStatusIcon.background =
                    resources.getDrawable(R.drawable.ic_water_leak_device_details_page_warning_icon)
            } else if (it == 1 && !viewModel.tamperValue.get()) {
                binding().leakDetectedStatusLayout.background =
                    resources.getDrawable(R.drawable.bg_button_blue)
                binding().imageWdStatusIcon.background =
                    resources.getDrawable(R.drawable.ic_window_door_open_big)
            } else if (it == 0 && !viewModel.tamperValue.get()) {
                binding().leakDetectedStatusLayout.background =
                    resources.getDrawable(R.drawable.bg_corner_card_white)
                binding().imageWdStatusIcon.background =
                    resources.getDrawable(R.drawable.ic_window_door_close_big)
            }
        }
    }

    /* Marks the device as malfunctioned when the saved remind date is newer than the last datapoint and more than 30 days old */

    private fun requestRemindMetadataObserved(timeleak: Long): Observer<Event<Resource<AylaDatum>>> {
        // timeleak is the newest status datapoint's time in milliseconds, passed in from
        // requestdataObserved.
        return Observer {
            it.contentIfNotHandled?.let { resource ->
                if (resource.status == Status.SUCCESS) {
                    if (resource.data?.value != null) {
                       if (resource.data?.value?.length != 0) {
                            // Whole days come from integer division. Example: a remind date 40
                            // days old that is newer than the newest datapoint sets the flag; a
                            // remind date 10 days old that is newer clears the 60-day flag; a
                            // remind date older than the newest datapoint leaves the flag as
                            // requestdataObserved set it.
                            if (parseDate(resource.data!!.value).time > timeleak &&
                                (Date().time - parseDate(resource.data!!.value).time) / (24 * 3600 * 1000) > 30
                            ) {
                                viewModel.isMalfunctioned.set(true)
                            } else if (parseDate(resource.data!!.value).time > timeleak) {
                                viewModel.isMalfunctioned.set(false)
                            }
                        }

                    }else{
                        Log.i(TAG, "requestMetadataObserved: else ")
                    }
                }
            }
        }
    }

    /**
     * Parses text in Date().toString() form, which is how both metadata keys are written here. It
     * first tries the legacy Date(String) parser and then falls back to the same pattern in the US
     * locale, rethrowing the first error if that parse yields null.
     */
    private fun parseDate(date: String): Date =
        try {
            Date(date)
        } catch (e: IllegalArgumentException) {
            SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date) ?: throw e
        }

    /**
     * Handles the lastTestDate metadata read that observeViewModel starts.
     */
    private fun requestMetadataObserved(): Observer<Event<Resource<AylaDatum>>> {
        return Observer {

            // peekContent logs the key without consuming the event, so the contentIfNotHandled
            // call below still gets it.
            Log.i(TAG, "requestMetadataObserved:  ${it.peekContent()?.data?.key}")

            // contentIfNotHandled hands the event out once, so a re-delivery after the view is
            // recreated does not run the save again.
            it.contentIfNotHandled?.let { resource ->
                if (resource.status == Status.SUCCESS) {

                    if (resource.data?.value != null) {
                        // An empty value is neither logged nor saved over; only a null value leads
                        // to the write below.
                        if (resource.data?.value?.length != 0) {
                            Log.i(
                                TAG,
                                "requestMetadataObserved: if ${resource.data?.value}"
                            )
                        }
                    } else {
                        Log.i(TAG, "requestMetadataObserved: else ")
                        // Seeds lastTestDate with the current time in Date().toString() form, so
                        // later reads find a value and skip this branch.
                        DeviceRepository().saveMetadata(
                            sharedViewModel.selectedDevice!!,
                            "lastTestDate",
                            Date().toString()
                        )
                    }
                }
            }
        }
    }


    private fun onOutputSpeedObserved(): Observer<Event<HumidifierOutputMode>> {
        return Observer { event ->

            event.contentIfNotHandled?.let {
                if ((viewModel.isDeviceOffline.get()).or(viewModel.isWaterTankEmpty.get())) {
                    return@Observer
                }
                viewModel.setHumidifierSpeedMode(it)
            }

        }
    }

    private fun onTempObserved(): Observer<Event<HumidifierTemperatureMode>> {
        return Observer { event ->

            event.contentIfNotHandled?.let {
                if ((viewModel.isDeviceOffline.get()).or(viewModel.isWaterTankEmpty.get())) {
                    return@Observer
                }

                viewModel.setHumidifierTempMode(it)
            }

        }
    }

    /**
     * Tracks whether the user has any experiences for the ADD_EXPERIENCE route below, and toggles
     * the busy flag across the loading, success and error states.
     */
    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.emptyExperiences = it.data.isNullOrEmpty()
                    viewModel.isBusy.value = false
                }

                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    // The raw message is shown to the user, while trackForErrorMsg logs only the
                    // part it can extract from an error response.
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }

                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
            }
        }
    }

    /**
     * Routes trigger click ids from the view model, whether view ids or view model constants, to
     * navigation, metadata writes or an app launch; each event is handled once.
     */
    private fun onClickEventNavigateObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {

                    // The test-sensor button and the malfunction show-me-how button open the same
                    // test screen with the same one-page bundle.
                    R.id.tvTestSensorButton -> {
                        navigateSafe(findNavController(), R.id.settingsLastTestedFragment, prepareTestSensorBundle())
                    }
                    // Logs the battery-purchase click to analytics, then asks launchDrataBexApp to
                    // open the given package, with a web page as the other target.
                    R.id.btnBuyBatteriesNow -> {
                        viewModel.firebaseAnalyticEvents.trackBuyBatteriesButtonClickedEvent(
                            false, "Door Sensor")
                        requireContext().launchDrataBexApp("com.simplygood.ct",
                            "https://shop.example/en/pdp/batteries.html")
                    }
                    R.id.btnShowMeHow_malfunc -> {
                        navigateSafe(findNavController(), R.id.settingsLastTestedFragment, prepareTestSensorBundle())
                    }
                    R.id.btn_remind_me -> {
                        // Saved in Date().toString() form because requestRemindMetadataObserved
                        // parses it back with parseDate.
                        DeviceRepository().saveMetadata(sharedViewModel.selectedDevice!!,
                            "RemindDate", Date().toString())
                        // Hides the malfunction state at once, without waiting for the remind
                        // metadata to be read back.
                        viewModel.isMalfunctioned.set(false)
                    }
                    WindowDoorSensorDeviceViewModel.ADD_EXPERIENCE -> {
                        sharedViewModelExp.isManageExpScreen = false
                        // With no experiences the user goes straight to the experience screen;
                        // otherwise the experiences graph opens with the base fragment's simple
                        // nav options.
                        if (viewModel.emptyExperiences) {
                            navigateSafe(
                                findNavController(),
                                R.id.ac_experiences_fragment
                            )
                        } else {
                            navigateSafe(
                                findNavController(), R.id.experiences_nav_graph,
                                null, simpleNavOption()
                            )
                        }
                    }
                    WindowDoorSensorDeviceViewModel.HUMIDIFIER_TROUBLESHOOT -> {
                        navigateSafe(
                            findNavController(),
                            R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                            UtilMethods.getParingWindowDoorSensorInstructionsSet(
                                requireContext(),
                                viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl
                            )
                        )
                    }
                    WindowDoorSensorDeviceViewModel.HUMIDIFIER_SHOW_ME_HOW -> {
                        navigateSafe(
                            findNavController(),
                            R.id.action_baseDeviceDetailFragment_to_WindowDoorSensorFragment,
                            getReplaceWindowDoorSensorBatInstructionsSet()
                        )
                    }

                    WindowDoorSensorDeviceViewModel.MANAGE_EXPERIENCES -> {
                        val bundle = Bundle()
                        // Tells the experience management screen which screen opened it.
                        bundle.putString("FromWhichScreen", "DeviceDetailScreen")
                        navigateSafe(
                            findNavController(),
                            R.id.experienceManagementFragment,
                            bundle
                        )
                    }
                }
            }
        }
    }


    private fun prepareBundle() : Bundle {
        val itemList = ArrayList<PagerInstruction>()
        itemList.add(
            PagerInstruction(
                "" + getString(R.string.humidifier_water_level_instruction_1),
                R.drawable.ic_humidifier_water_fill_icon
            )
        )
        val bundle = Bundle()
        bundle.putBoolean("replaceFilter",false)
        bundle.putString("title", getString(R.string.water_level_empty_heading))
        bundle.putSerializable("list", itemList)
        return bundle
    }

    /**
     * Builds a one-page instruction pager argument: a title, a serializable list of
     * PagerInstruction and replaceFilter set to false, all under the keys the test screen reads.
     */
    private fun prepareTestSensorBundle() : Bundle {
        val itemList = ArrayList<PagerInstruction>()
        itemList.add(
            PagerInstruction(
                "" + getString(R.string.water_leak_sensor_test_instr1),
                R.drawable.ic_water_leak_sensor_test_instr_one
            )
        )
        val bundle = Bundle()
        bundle.putBoolean("replaceFilter",false)
        bundle.putString("title", getString(R.string.water_leak_sensor_test))
        bundle.putSerializable("list", itemList)
        return bundle
    }

    /**
     * Rebuilds the open/close history from scratch on each emission. The datapoints are read with
     * the last (newest) one as the reference for staleness and the remind check.
     */
    private fun requestdataObserved(): Observer<Array<AylaDatapoint<Any>>> {
        return  Observer {
            // All lists and the adapter are emptied first, so no rows from an earlier emission
            // survive.
            tempitemList.clear()
            doorStatusList.clear()
            itemList.clear()
            itemArrayAdapter.removeAll()
            // With no datapoints, doorStatusList stays empty and only the tamper observer below
            // fills the history.
            if (it.isNotEmpty()) {
                // More than 60 whole days since the newest datapoint marks the sensor as
                // malfunctioned. Example: 61 days sets the flag, 60 clears it.
                if ((System.currentTimeMillis() - it.last().updatedAt.time) / (24 * 3600 * 1000) > 60) {
                    viewModel.isMalfunctioned.set(true)
                } else {
                    viewModel.isMalfunctioned.set(false)
                }
                // The remind metadata may override the staleness flag just set, using the newest
                // datapoint's time as the threshold.
                viewModel.readWaterLeakRemindMetadata(sharedViewModel.selectedDevice!!).observe(viewLifecycleOwner,
                    requestRemindMetadataObserved(it.last().updatedAt.time)
                )

                // Hides the empty-history layout; the tamper observer turns it back on when fewer
                // than two rows result.
                viewModel.showNoWaterLeakLayoutDetails.set(false)
                val monthlyLeakList: ArrayList<DoorItem> = ArrayList()

                // A single datapoint gets a row whose start and end time are the same. The pairing
                // loop below needs a following entry, so this row never reaches doorStatusList.
                if (it.size == 1) {

                    val time1 = SimpleDateFormat("hh:mma", Locale.US).format(it[0].updatedAt)
                        .toString()
                    val time2 = SimpleDateFormat("hh:mma", Locale.US).format(it[0].updatedAt)
                        .toString()
                    val date: String = SimpleDateFormat("MMM dd, yyyy").format(it[0].updatedAt)
                        .toString()
                    val status: String
                    val drawable: Drawable

                    if (it[0].value == 1) {
                        status = getString(R.string.gdo_opened_recent_history)
                        drawable = resources.getDrawable(R.drawable.ic_window_door_open)
                    } else {
                        drawable = resources.getDrawable(R.drawable.window_door_close)
                        status = getString(R.string.gdo_closed_recent_history)
                    }

                    monthlyLeakList.add(
                        DoorItem(
                            " $time1" + " - " + "$time2 |" + " $date", status,
                            drawable,
                            it[0].updatedAt
                        )
                    )
                } else {
                    // Collapses runs of the same state: a datapoint is kept only when its label
                    // differs from the last kept one. Example: values 1,1,0,0,1 at 08:00, 08:05,
                    // 09:00, 09:10 and 10:00 keep opened at 08:00, closed at 09:00 and opened at
                    // 10:00.
                    for (i in 0 until it.size) {

                        val time1 = SimpleDateFormat("hh:mma", Locale.US).format(it[i].updatedAt)
                            .toString()

                        val drawable: Drawable
                        val status: String

                        if (it[i].value == 1) {
                            status = getString(R.string.gdo_opened_recent_history)
                            drawable = resources.getDrawable(R.drawable.ic_window_door_open)
                        } else {
                            drawable = resources.getDrawable(R.drawable.window_door_close)
                            status = getString(R.string.gdo_closed_recent_history)
                        }
                        if (monthlyLeakList.size < 1) {
                            monthlyLeakList.add(
                                DoorItem(
                                    " $time1",
                                    status,
                                    drawable,
                                    it[i].updatedAt
                                )
                            )
                        } else if ((monthlyLeakList.size > 0) && (monthlyLeakList[monthlyLeakList.size - 1].titleStr != status)
                        ) {
                            monthlyLeakList.add(
                                DoorItem(
                                    " $time1",
                                    status,
                                    drawable,
                                    it[i].updatedAt
                                )
                            )
                        }
                    }
                }
                // Joins each kept change with the next to form an interval, dated by its start. In
                // the example this gives opened "08:00AM - 09:00AM" and closed "09:00AM -
                // 10:00AM"; the last change, opened at 10:00, has no end and is left out.
                for (i in 0 until monthlyLeakList.size) {
                    val time1 = monthlyLeakList[i].dateTimeStr
                    val date: String =
                        SimpleDateFormat("MMM dd, yyyy").format(monthlyLeakList[i].filterDate)
                            .toString()
                    if ((i < monthlyLeakList.size - 1).and(monthlyLeakList.size > 1)) {

                        val time2 =
                            SimpleDateFormat("hh:mma", Locale.US).format(monthlyLeakList[i + 1].filterDate)
                                .toString()
                        doorStatusList.add(
                            DoorItem(
                                " $time1" + " - " + "$time2 |" + " $date",
                                monthlyLeakList[i].titleStr,
                                monthlyLeakList[i].drawable,
                                monthlyLeakList[i].filterDate
                            )
                        )
                    }
                }

                // Newest interval first, by start time.
                if (doorStatusList.size > 1)
                    doorStatusList.sortByDescending { it.filterDate }
            }
            // Subscribed only after doorStatusList is built, because the tamper observer copies it
            // into the merged history.
            viewModel.datapointsListTamper.observe(
                viewLifecycleOwner,
                requestdataTamperObserved()
            )
        }
    }

    private fun requestdataTamperObserved(): Observer<Array<AylaDatapoint<Any>>> {
        return  Observer { it ->
            tamperList.clear()
            tempitemList.clear()
            itemList.clear()
            itemArrayAdapter.removeAll()
            // The merged history starts from the open/closed intervals built by
            // requestdataObserved.
            tempitemList.addAll(doorStatusList)
            if (it.isNotEmpty()) {

                // A cover-removed interval needs a 1 followed later by a 0, so a single tamper
                // datapoint yields none.
                if (it.size > 1) {
                    // Index of the 0 that most recently closed an interval; a 1 at or before it
                    // has already been covered and is skipped.
                    var iterationComplete = -1
                    for (i in 0 until it.size) {

                        // For each uncovered 1, the inner loop looks for the first 0 after it.
                        // Example: values 1,1,0,1 at times A, B, C and D give A-C, skip B because
                        // it lies before C, and give D with no end, so its end time equals its
                        // start.
                        if ((iterationComplete < i).and(it[i].value == 1)) {
                            val time1 =
                                SimpleDateFormat("hh:mma", Locale.US).format(it[i].updatedAt)
                                    .toString()
                            var time2 = time1
                            for (j in 0 until it.size) {
                                if ((j > i).and(iterationComplete < j).and(j >= 0)) {
                                    if (it[j].value == 0) {
                                        time2 =
                                            SimpleDateFormat("hh:mma", Locale.US).format(
                                                it[j].updatedAt
                                            )
                                                .toString()
                                        iterationComplete = j
                                        break
                                    }
                                }
                            }
                            val date: String =
                                SimpleDateFormat("MMM dd, yyyy").format(it[i].updatedAt)
                                    .toString()
                            val status: String = getString(R.string.window_door_cover_removed)
                            // The first interval is kept only when its start and end times differ
                            // in the hh:mma text, so a pair within the same minute is dropped;
                            // later intervals are kept when their label differs from the one
                            // before.
                            if (tamperList.size < 1) {
                                if (time1 != time2)
                                    tamperList.add(
                                        DoorItem(
                                            " $time1" + " - " + "$time2 |" + " $date", status,
                                            resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red),
                                            it[i].updatedAt
                                        )
                                    )
                            } else if (tamperList.size > 0) {
                                if (tamperList[tamperList.size - 1].dateTimeStr != " $time1" + " - " + "$time2 |" + " $date") {
                                    tamperList.add(
                                        DoorItem(
                                            " $time1" + " - " + "$time2 |" + " $date",
                                            status,
                                            resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red),
                                            it[i].updatedAt
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                if (tamperList.size > 1)
                    tamperList.sortByDescending { it.filterDate }

                for (i in 0 until tamperList.size) {
                    val firstdate = tamperList[i].dateTimeStr.split("-")
                    val startTime = firstdate[0].trim()
                    val endTime = firstdate[1].substring(0,7)
                    if (startTime == endTime.trim() ){
                        tamperList.removeAt(i)
                    }else{
                        break
                    }
                }
                // Cover-removed intervals join the open/closed ones and the lot is sorted newest
                // first by start time.
                tempitemList.addAll(tamperList)
                if (tempitemList.size > 1)
                    tempitemList.sortByDescending { it.filterDate }

                // When the current status already reads cover removed, the newest cover-removed
                // row is removed from the history.
                if (viewModel.doorStatus.get().equals(getString(R.string.window_door_cover_removed)) && tempitemList.size > 0 && tempitemList[0].titleStr == getString(R.string.window_door_cover_removed)){
                    tempitemList.removeFirst()
                }
                // Keeps only the 30 newest rows.
                if (tempitemList.size > 30) {
                    tempitemList = tempitemList.slice(0..29) as ArrayList<DoorItem>
                }
            }
            // Fewer than two rows, including zero, shows the empty-history layout and leaves the
            // list empty.
            if((tempitemList.size <2)){
                viewModel.showNoWaterLeakLayoutDetails.set(true)
            }else{
                // Three rows or fewer are all shown with load more hidden; otherwise only the
                // first three are shown and load more pages through the rest.
                if (tempitemList.size <= 3)
                    binding().loadMore.visibility = View.GONE
                else{
                    binding().loadMore.visibility = View.VISIBLE
                }
                var i = 0
                if (tempitemList.size <= 3) {
                    while (i <= tempitemList.size - 1) {
                        itemList.add(tempitemList[i])
                        i++
                    }
                } else {
                    while (i < 3) {
                        itemList.add(tempitemList[i])
                        i++
                    }
                }
                itemArrayAdapter.addItems(itemList)
                itemArrayAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            // Consumes the click event; no action is taken here
            it.contentIfNotHandled
        }
    }

    /**
     * Known property names are accepted with no action; any other name is only logged.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {
        return Observer {
            it.contentIfNotHandled?.let { property ->
                when (property.property) {
                    "target_temp", "energy_save", "fan_speed", "mode", "power",
                    "smart", "swing", "vapour_setting", "mist_setting", "color_temp" -> {
                    }
                    else -> Log.d(TAG, "unrecognizable property name")
                }
            }
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let { event ->
                when (event.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                    Status.ERROR -> {
                        val showErrorMessage = event.message ?: getString(R.string.general_error)
                        showSnackBar(showErrorMessage)
                        trackForErrorMsg( event.message.toString())
                    }
                }
            }
        }
    }

    /**
     * This method for tracking the ErrorMessages on FireBase
     * */
    private fun trackForErrorMsg(message: String) {
        // Extracts a message from the error response text; if none can be extracted, nothing is
        // sent to analytics.
        val errorMsg =
            AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errorMsg?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
               null,
               it,
               "Door Sensor Device Properties",
               "Door Sensor"
           )

        }

    }

    /**
     * Checks the rating dialog criteria 3 seconds after a successful property change
     * */
    private fun showRateAppPopUp() {
        // Handler() binds to the calling thread's Looper, here the main thread. One handler is
        // kept for every call, so onPause cancels each pending check.
        handler = handler ?: Handler()
        // The delay comes from UtilMethods.DELAY_SHOWING_RATING_POP_UP; requireContext inside the
        // runnable relies on the onPause cancellation so that it does not run after the fragment
        // is detached.
        handler!!.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)

    }

    override fun onResume() {
        super.onResume()
        // Logs a session event each time the screen resumes, including when the user returns from
        // screens opened here.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Door Sensor Device Properties")
    }
}
