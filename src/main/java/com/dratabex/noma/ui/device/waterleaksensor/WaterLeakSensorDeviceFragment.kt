/*
 * Shows a water leak sensor's detail screen from its datapoint history. Each leak period in that
 * history becomes a time-range row, and the rows are paged into a RecyclerView three at a time
 * with load more and load less buttons. The same history sets a malfunction flag: more than 60
 * days since the newest datapoint sets it, and a stored RemindDate metadata value can then
 * override it. Observers bound in onViewCreated react to view-model events by navigating to
 * instruction, experience and troubleshooting screens, or by writing metadata through
 * DeviceRepository. Both row lists are rebuilt on every datapoint update, and onPause cancels any
 * delayed rating-dialog check.
 */
package com.dratabex.noma.ui.device.waterleaksensor

import android.app.AlertDialog
import com.dratabex.noma.ui.base.BaseFragment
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
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Constants
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.WaterLeakSensorDeviceFragmentBinding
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
 * The layout id and BR.viewModel are passed to the generated base class constructor; the binding
 * accessed through binding() is typed by the type argument.
 */
@AndroidEntryPoint(BaseFragment::class)
class WaterLeakSensorDeviceFragment : Hilt_WaterLeakSensorDeviceFragment<WaterLeakSensorDeviceFragmentBinding>(
    R.layout.water_leak_sensor_device_fragment,
    BR.viewModel
) {
    override val viewModel: WaterLeakSensorDeviceViewModel by viewModels()
    /**
     * Assigned in onViewCreated before observeViewModel runs, because requestdataObserved and both
     * paging buttons call into it.
     */
    lateinit var itemArrayAdapter: ItemArrayAdapter
    private val mainSharedViewModel by activityViewModels<MainViewModel>()
    private val sharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()
    private val sharedViewModelExp by activityViewModels<ExperienceSharedViewModel>()
    val linearLayoutManager = LinearLayoutManager(activity)
    private var alertDialog: AlertDialog? = null
    private var handler: Handler? = null
    private var newValue: Any? = null
    private var device : AylaDevice ?= null
    /**
     * The rows now on screen, always a prefix of tempitemList in the same order.
     */
    var itemList : ArrayList<Item> = arrayListOf()
    /**
     * Every row built from the latest history, newest first, capped at 30 entries.
     */
    var tempitemList : ArrayList<Item> = arrayListOf()
    /**
     * Copied from the selected device and used as the suffix of the alarm-history preference key;
     * it stays empty when no device is selected.
     */
    var dsn = ""
    /**
     * Never reset, so only the first leak start found in this fragment instance's lifetime is
     * written to the preferences.
     */
    var alarmStatusFromHistorySavedOnce =false

    @Inject
    lateinit var prefUtils: PrefUtils
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the add-device button while this screen shows.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // With no selected device, the view model is not initialized and dsn stays empty.
        sharedViewModel.selectedDevice?.run {
            viewModel.initialize(this)
            this@WaterLeakSensorDeviceFragment.dsn = this.dsn
        }
        // The adapter has to exist before observeViewModel, since a datapoint update can arrive as
        // soon as observation starts.
        itemArrayAdapter = ItemArrayAdapter()
        binding().recyclerview.itemAnimator = DefaultItemAnimator()
        binding().recyclerview.adapter = itemArrayAdapter
        observeViewModel()


        // loadLess is visible only after loadMore revealed more rows, so tempitemList then holds
        // more than three entries, which loadLessItems needs.
        binding().loadLess.setOnClickListener {
            loadLessItems()
            binding().loadMore.visibility = View.VISIBLE
        }
        // Adds the next page of up to five rows. For example, with 3 shown and 10 built, 10 > 8,
        // so indices 3..7 are copied. The next click finds 10 > 13 false, copies 8..9 and swaps
        // loadMore for loadLess.
        binding().loadMore.setOnClickListener {
            val templist: ArrayList<Item> =ArrayList()
            // The comparison is strict, so with 3 shown and 8 built the else branch copies the
            // last five and hides loadMore in the same click.
            if (tempitemList.size > itemList.size + 5) {
                for (i in itemList.size ..itemList.size+4) {
                    templist.add(tempitemList[i])
                }

                if(itemList.size==tempitemList.size)
                {
                    binding().loadMore.visibility = View.GONE
                    binding().loadLess.visibility =  View.VISIBLE
                }
            } else {
                for (i in itemList.size ..tempitemList.size-1) {
                    templist.add(tempitemList[i])
                }

                binding().loadMore.visibility = View.GONE
                binding().loadLess.visibility =  View.VISIBLE
            }
            // itemList gets the new rows appended, while the adapter receives only the new page
            // rather than the whole list.
            itemList.addAll(templist)
            itemArrayAdapter.addItems(
                templist
            )
            // Scrolls so the last revealed row is visible.
            binding().recyclerview.scrollToPosition(itemList.size-1)
        }

    }

    /**
     * Resets the list to its first three rows by clearing the adapter and refilling it, then hides
     * loadLess. The click listener re-shows loadMore.
     */
    private fun loadLessItems() {
        itemArrayAdapter.removeAllItems()
        itemList.clear()
        // Reads indices 0..2 without a size check, relying on loadLess only being reachable when
        // more than three rows exist.
        for (i in 0..2) {
            itemList.add(tempitemList[i])

        }
        binding().loadLess.visibility = View.GONE

        itemArrayAdapter.addItems(
            itemList
        )
        binding().recyclerview.scrollToPosition(itemList.size-1)

    }
    override fun onPause() {
        super.onPause()
        // Posted runnables are queued as messages with what 0, so this also drops the delayed
        // rating check from showRateAppPopUp.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /*
    * If the single-occurrence rating pop-up flag is not set yet,
    * records the outside-click time and clicks for the rating pop-up
    * and sets the flag so this happens only once.
    * */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view. It detaches the view model
     * from whatever device is selected at that moment.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.let { viewModel.removeListener(it) }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each subscription ends with the view and
     * is made again the next time onViewCreated runs.
     */
    private fun observeViewModel() {

        // The metadata read is only started when a device is selected.
        sharedViewModel.selectedDevice?.let { aylaDevice->
            viewModel.readWaterLeakMetadata(aylaDevice).observe(viewLifecycleOwner,requestMetadataObserved())
        }
        viewModel.datapointsList.observe(viewLifecycleOwner, requestdataObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())

    }
    /**
     * timeleak is the newest datapoint's update time in milliseconds. For example, a remind date
     * 40 days old and newer than timeleak sets the flag. A remind date 10 days old and newer than
     * timeleak clears it. A remind date older than timeleak leaves the 60-day result in place.
     */
    private fun requestRemindMetadataObserved(timeleak:Long): Observer<Event<Resource<AylaDatum>?>> {
        return Observer {
            it.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {

                        if (result.data?.value != null) {
                            // An empty string value takes neither branch, so the flag keeps its
                            // earlier value.
                            if (!result.data?.value.isNullOrEmpty()) {
                                // Malfunction when the remind date is after the last leak and more than 30 days old
                                if (parseDate(result.data!!.value).time > timeleak &&
                                    (Date().time - parseDate(result.data!!.value).time) / (24 * 60 * 60 * 1000) > 30
                                ) {
                                    viewModel.isMalfunctioned.set(true)
                                } else if (parseDate(result.data!!.value).time > timeleak) {
                                    viewModel.isMalfunctioned.set(false)
                                }
                            }
                        } else {
                            // metadata value is null
                            Log.i(getTAG(), "requestMetadataObserved: else ")

                        }

                    }
                    Status.ERROR -> {
                    }
                    Status.LOADING -> {

                    }

                }
            }
        }
    }
    /**
     * Date(String) throws IllegalArgumentException for text it cannot read. The fallback pattern
     * matches the output of Date.toString, which is how this file writes RemindDate and
     * lastTestDate. If the fallback also fails, its ParseException propagates out of the observer.
     */
    private fun parseDate(date: String): Date =
        try {
            Date(date)
        } catch (e: IllegalArgumentException) {
            SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date) ?: throw e
        }

    /**
     * A successful read with a null value writes the current time as lastTestDate, while a present
     * value is only logged.
     */
    private fun requestMetadataObserved(): Observer<Event<Resource<AylaDatum>?>> {
        return Observer {
            // peekContent reads the event for logging without consuming it, so contentIfNotHandled
            // below still yields the result.
            Log.i(getTAG(), "requestMetadataObserved:  ${it.peekContent()?.data?.key}")
            it.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {

                        if (result.data?.value != null) {
                            if (!result.data?.value.isNullOrEmpty()) {
                                Log.i(getTAG(), "requestMetadataObserved: if ${result.data?.value}")
                            }

                        } else {
                            Log.i(getTAG(), "requestMetadataObserved: else ")
                            // selectedDevice is asserted non-null here; the read that led to this
                            // observer was only started when it was set.
                            DeviceRepository().saveMetadata(sharedViewModel.selectedDevice!!,"lastTestDate",Date().toString())
                        }

                    }
                    Status.ERROR -> {
                    }
                    Status.LOADING -> {

                    }

                }
            }
        }
    }


    /**
     * Applies a humidifier temperature mode only while the device is online and its water tank is
     * not empty; events that arrive otherwise are consumed and dropped.
     */
    private fun onTempObserved(): Observer<Event<HumidifierTemperatureMode?>> {
        return Observer {
            it.contentIfNotHandled?.let { mode ->
                if (!viewModel.isDeviceOffline.get() && !viewModel.isWaterTankEmpty.get()) {
                    viewModel.setHumidifierTempMode(mode)
                }
            }
        }
    }

    /**
     * Same gating as onTempObserved, applied to the humidifier output speed.
     */
    private fun onOutputSpeedObserved(): Observer<Event<HumidifierOutputMode?>> {
        return Observer {
            it.contentIfNotHandled?.let { mode ->
                if (!viewModel.isDeviceOffline.get() && !viewModel.isWaterTankEmpty.get()) {
                    viewModel.setHumidifierSpeedMode(mode)
                }
            }
        }
    }

    /**
     * Records whether any experiences exist, which the ADD_EXPERIENCE branch uses to pick its
     * destination, and mirrors the request state in isBusy.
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
                    // A null error message is shown and tracked as the text "null".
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
     * navId is either one of the view model's action constants or a clicked view's id. Each value
     * maps to one navigation or one side effect, and unknown values are ignored.
     */
    private fun onClickEventNavigateObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let { navId ->
                // Small numbers are action codes, the rest are view ids
                when (navId) {
                    WaterLeakSensorDeviceViewModel.ADD_EXPERIENCE -> {
                        sharedViewModelExp.isManageExpScreen = false
                        // With no experiences, navigation goes straight to the add-experience
                        // screen; otherwise the experiences graph opens with simpleNavOption.
                        if (viewModel.emptyExperiences)
                            findNavController().navigateSafe(R.id.ac_experiences_fragment)
                        else
                            findNavController().navigateSafe(R.id.experiences_nav_graph, null, simpleNavOption())
                    }
                    WaterLeakSensorDeviceViewModel.MANAGE_EXPERIENCES -> {
                        val mBundle = Bundle()
                        mBundle.putString("FromWhichScreen", "DeviceDetailScreen")
                        findNavController().navigateSafe(R.id.experienceManagementFragment, mBundle)
                    }
                    WaterLeakSensorDeviceViewModel.HUMIDIFIER_TROUBLESHOOT -> {
                        // Both the main device and its device info are asserted non-null, so a
                        // missing model entry throws here.
                        val supportUrl = viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl
                        findNavController().navigateSafe(
                            R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                            UtilMethods.getParingWaterLeakSensorInstructionsSet(requireContext(), supportUrl)
                        )
                    }
                    WaterLeakSensorDeviceViewModel.HUMIDIFIER_SHOW_ME_HOW -> {
                        findNavController().navigateSafe(R.id.action_baseDeviceDetailFragment_to_WaterLeakSensorFragment, getReplaceBatInstructionsSet())

                    }
                    R.id.btnBuyBatteriesNow -> {
                        // Logs the buy-batteries click before launching the external app or page.
                        viewModel.firebaseAnalyticEvents.trackBuyBatteriesButtonClickedEvent(false, WaterLeakSensorDeviceViewModel.FLOOD_SENSOR_DEVICE_TYPE)
                        requireContext().launchDrataBexApp("com.simplygood.ct","https://www.retailer.example/en/pdp/energizer-photo-lithium-battery-cr2-0651052p.html")
                    }
                    R.id.btnShowMeHow_malfunc -> {
                        // This button and tvTestSensorButton open the same test-sensor
                        // instructions with an identical bundle.
                        findNavController().navigateSafe(R.id.settingsLastTestedFragment,prepareTestSensorBundle())
                    }
                    R.id.tvTestSensorButton -> {
                        findNavController().navigateSafe(R.id.settingsLastTestedFragment,prepareTestSensorBundle())
                    }
                    R.id.btn_remind_me -> {

                        // The remind date is stored in Date.toString form, which parseDate's
                        // fallback can read. The flag is then cleared at once, without waiting for
                        // the save.
                        DeviceRepository().saveMetadata(sharedViewModel.selectedDevice!!,"RemindDate",Date().toString())
                        viewModel.isMalfunctioned.set(false)

                    }

                }
            }
        }
    }

    /**
     * Builds a one-page instruction bundle under the keys replaceFilter, title and list, the same
     * keys prepareTestSensorBundle uses.
     */
    private fun prepareBundle():Bundle
    {
        val list = arrayListOf<PagerInstruction>()
        list.add(
            PagerInstruction(
                getString(R.string.humidifier_water_level_instruction_1),
                R.drawable.ic_humidifier_water_fill_icon
            )
        )
        val bundle = Bundle()
        bundle.putBoolean("replaceFilter", false)
        bundle.putString("title", getString(R.string.water_level_empty_heading))
        bundle.putSerializable(
            "list",
            list
        )
        return  bundle;
    }
    private fun prepareTestSensorBundle():Bundle
    {
        val list = arrayListOf<PagerInstruction>()
        list.add(
            PagerInstruction(
                getString(R.string.water_leak_sensor_test_instr1),
                R.drawable.ic_water_leak_sensor_test_instr_one)
        )
        val bundle = Bundle()
        bundle.putBoolean("replaceFilter", false)
        bundle.putString("title", getString(R.string.water_leak_sensor_test))
        bundle.putSerializable(
            "list",
            list
        )
        return  bundle;
    }
    /**
     * Treats the array as oldest first, with last() as the newest datapoint. A value of 1 marks
     * the start of a leak, and the datapoint after it marks the end.
     */
    private fun requestdataObserved(): Observer<Array<AylaDatapoint<Any>>> {
        return Observer {

            // Both lists are cleared on each update so rows are never duplicated. For an empty
            // array, nothing after the clear runs, so the adapter, buttons and flags keep their
            // previous state.
            tempitemList.clear()
            itemList.clear()
            if(it.size!=0) {
                // Whole days since the newest datapoint was updated, rounded down. For example,
                // 61.9 days gives 61. Only 61 or more marks the device as malfunctioned.
                val leakageiteration=(System.currentTimeMillis()-it.last().updatedAt.time)/(24 * 60 * 60 * 1000)

                sharedViewModel.selectedDevice!!.getProperty("alarm_status")

                if(leakageiteration>60)
                {
                    viewModel.isMalfunctioned.set(true)
                }
                else
                {
                    viewModel.isMalfunctioned.set(false)
                }


                // This callback runs after the 60-day check above. When a remind date newer than
                // the newest datapoint exists, it sets isMalfunctioned again and overrides that
                // result. Otherwise the 60-day result stands.
                viewModel.readWaterLeakRemindMetadata(sharedViewModel.selectedDevice!!).observe(viewLifecycleOwner,requestRemindMetadataObserved(it.last().updatedAt.time))
                // Hidden first and shown again at the end only if no leak row was built.
                viewModel.showNoWaterLeakLayoutDetails.set(false)
                var itemIs: Item
                // Walking from newest to oldest puts the rows in newest-first order.
                var x= it.size-1
                while (x >= 0) {

                    // The second condition rejects index size-1 whenever its value is 1, so any
                    // accepted x is below size-1 and it[x+1] always exists. For values 0,1,0,1,
                    // index 3 is skipped and index 1 yields a row from it[1] to it[2].
                    if (it[x].value == 1 && (x != it.size-1 || it[it.size-1].value != 1)) {
                        if(!alarmStatusFromHistorySavedOnce) {
                            // Stores the start time of the newest leak with an end under
                            // alarmStatusFromHistory plus dsn, in Date.toString form.
                            SecureCacheRepository(requireContext()).sharedPreferences.edit()
                                .putString(Constants.alarmStatusFromHistory + dsn, it[x].updatedAt.toString())
                                .apply()
                            alarmStatusFromHistorySavedOnce =true
                        }
                        // Start and end times use hh:mma in the US locale, but the date part uses
                        // the default locale. Only the start's date is shown, so a leak crossing
                        // midnight shows the start day.
                        val fistDate = SimpleDateFormat("hh:mma", Locale.US).format(it[x].updatedAt).toString()

                        val secondDate =
                            SimpleDateFormat("hh:mma", Locale.US).format(it[x+1].updatedAt).toString()

                        val date = SimpleDateFormat("MMM dd, yyyy").format(it[x].updatedAt).toString()
                                  var finalDate = " "+fistDate + " - " + secondDate + " | " + date

                        itemIs=Item(finalDate)
                        tempitemList.add(itemIs)

                    }
                    x--
                }
                // Keeps the first 30 entries, which are the newest.
                if(tempitemList.size > 30) {

                    tempitemList= tempitemList.slice(0..29) as ArrayList<Item>
                }

                // The first page is at most three rows.
                if(tempitemList.size<=3)
                {
                    // With three or fewer entries, itemList holds all of them.
                    itemList.addAll(tempitemList)
                }
                else {
                    for(j in 0..2)
                    {
                        itemList.add(tempitemList[j])
                    }
                }

                // The adapter is emptied before the new page is added, so rows from an earlier
                // update do not remain.
                itemArrayAdapter.removeAllItems()

                itemArrayAdapter.addItems(
                    itemList
                )

                // loadMore appears only when rows are hidden; loadLess is left as the paging
                // buttons last set it.
                if(tempitemList.size <=3)  binding().loadMore.visibility = View.GONE
                else  binding().loadMore.visibility = View.VISIBLE
                if(tempitemList.size <=0)  viewModel.showNoWaterLeakLayoutDetails.set(true)


            }
        }
    }

    /**
     * The listed property names are accepted without any action, and any other name is only
     * logged.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense?>>{
        return Observer {
            it.contentIfNotHandled?.let { prop ->
                val property = prop.property
                when (property) {
                    "target_temp",
                    "energy_save",
                    "fan_speed",
                    "mode",
                    "power",
                    "smart",
                    "swing",
                    "vapour_setting",
                    "mist_setting",
                    "color_temp" -> {
                    }
                    else -> {
                        Log.d(getTAG(), "unrecognizable property name")
                    }
                }
            }

        }
    }

    /**
     * A successful property change schedules the rating dialog check, and an error shows a
     * snackbar falling back to the general error text.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let { response  ->
                when (response .status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.ERROR -> {
                        showSnackBar(response .message ?: getString(R.string.general_error))
                        trackForErrorMsg(response.message.toString())
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(), "loading...")
                    }
                }
            }

        }
    }

    /**
     * Tracks the error only when AylaErrorUtil can extract an error type from the message.
     */
    private fun trackForErrorMsg(message : String) {
        val errorType = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errorType?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null, it, WaterLeakSensorDeviceViewModel.FLOOD_SENSOR_DEVICE_SCREEN_NAME, WaterLeakSensorDeviceViewModel.FLOOD_SENSOR_DEVICE_TYPE)
        }
    }

    private fun showRateAppPopUp() {
        // One handler is kept for every call, so onPause cancels each pending callback. The
        // dialog check runs 3000 ms after a successful property change.
        handler = handler ?: Handler()
        handler?.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        },UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    /**
     * Logs a session event for this screen each time it resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(WaterLeakSensorDeviceViewModel.FLOOD_SENSOR_DEVICE_SCREEN_NAME)

    }

    /**
     * The item click event's content is read and dropped, so clicks cause no action here.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {

            it.contentIfNotHandled

        }
    }


}
