/*
 * Shows either a water controller hub or one of its linked units. It lets the user switch a unit
 * on, choose a time or water limit with a seek bar and plus and minus buttons, pick a spray type,
 * read recent watering history and toggle or manage the experiences tied to the device.
 * onViewCreated wires the listeners and then calls observeViewModel, which subscribes to the view
 * model's LiveData. Those observers turn datapoints into history rows and experience lists, and
 * user edits go back out as property writes through the view model. The activity-scoped
 * DeviceDetailSharedViewModel supplies the selected device, subDeviceId and room, and
 * subDeviceExist decides between hub mode and unit mode. onDestroy removes the device listener and
 * stops the view model's duration and water timers.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.app.AlertDialog
import com.dratabex.noma.ui.base.BaseFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.databinding.WaterControllerHubDeviceFragmentBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypes
import com.dratabex.noma.ui.device.util.WaterControllerProperties
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponentEnum
import com.dratabex.noma.ui.device.waterleaksensor.Item
import com.dratabex.noma.ui.device.waterleaksensor.ItemArrayAdapter
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.CustomWaterControllerConfigDialog
import com.dratabex.noma.util.Detector
import com.dratabex.noma.util.IOnSeekBarChangeListener
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.OnWaterControllerPowerPropertyChangeListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.launchDrataBexApp
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.showErrorCodesWCDialog
import com.dratabex.noma.util.startSupportCall
import com.dratabex.noma.util.toBoolean
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Implements OnWaterControllerPowerPropertyChangeListener so that rows of WaterControllerAdapter,
 * which receives this fragment as its listener, can report power toggles back here; the generated
 * Hilt base class performs injection of prefUtils.
 */
@AndroidEntryPoint(BaseFragment::class)
class WaterControllerHubDeviceFragment :
    Hilt_WaterControllerHubDeviceFragment<WaterControllerHubDeviceFragmentBinding>(R.layout.water_controller_hub_device_fragment, BR.viewModel),
    OnWaterControllerPowerPropertyChangeListener {

    private var alertDialog: AlertDialog? = null
    /**
     * Fragment-scoped view model, bound into the layout through BR.viewModel; it holds the power
     * state, the limit mode, the seek bar values and the server values that the listeners below
     * read and write.
     */
    public override val viewModel: WaterControllerHubDeviceViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    /**
     * Activity-scoped, so the selected device, subDeviceId, room and the subDeviceWCNav flag
     * survive navigation between the hub screen and a unit screen.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Created in onViewCreated before observeViewModel runs, because requestDataObservedForWC and
     * the room observer both write to it.
     */
    lateinit var waterControllerAdapter: WaterControllerAdapter

    @Inject
    lateinit var prefUtils: PrefUtils
    /**
     * Classifies a seek bar gesture as a drag or a click; it is created in onViewCreated and
     * dereferenced with !! inside the seek bar listener, so it must exist before that listener can
     * fire.
     */
    private var mDetector: Detector? = null
    /**
     * Filled once by getSafetyShutoffDuration and passed along with every
     * setSeekBarProgresstoServer and powerOnOffProperty call.
     */
    private var safetyShutofDurationValue = 0
    /**
     * Created lazily by showRateAppPopUp; onPause clears its pending callbacks.
     */
    private var handler: Handler? = null
    /**
     * Debounce timestamps from SystemClock.elapsedRealtime; each of the four is kept per button
     * and per mode, so a tap on one button or in one mode does not block the other.
     */
    private var mLastTimeIncClickTime: Long = 0
    private var mLastTimeDecClickTime: Long = 0
    private var mLastWaterIncClickTime: Long = 0
    private var mLastWaterDecClickTime: Long = 0
    /**
     * Built during construction with the long-press and item-press listeners; those lambdas reach
     * binding() only when invoked, which happens after the view exists.
     */
    private val experiencesAdapter: ExperiencesShortcutAdapter =
        ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Window coordinates of the experiences list, captured on long press and handed to the enhance
     * dialog's view model.
     */
    private var xChord = 0
    private var yChord = 0
    /**
     * Seek bar step sizes. The defaults of 25 for water and 5 for time apply to drags; a click on
     * the bar or a plus or minus tap switches them to 5 and 1.
     */
    private var waterIncrementor = 25
    private var timeIncrementor = 5
    private var newValue: Any? = null
    private var device: AylaDevice? = null
    val linearLayoutManager = LinearLayoutManager(activity)
    /**
     * itemList holds the history rows currently shown; tempitemList holds every parsed row, at
     * most 30, and is the source for load more and load less.
     */
    var itemList = ArrayList<Item>()
    var tempitemList = ArrayList<Item>()

    /**
     * Set from the selected device in onViewCreated; used to match experiences to this device and
     * to filter groups.
     */
    private var selectedDeviceDSN = ""
    /**
     * Groups that contain the selected device, filled by onDevicesObserved; setExperiences reads
     * it, so experiences that arrive before the device list are filtered against an empty list.
     */
    var groupList: ArrayList<GroupDevice> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the main screen's add-device button while this screen is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // Passes this fragment as the power-toggle listener for each unit row.
        waterControllerAdapter = WaterControllerAdapter(onItemClicked(), this)
        mDetector = Detector()

        // Back press: when the user reached this screen from a unit row (subDeviceWCNav), it
        // navigates to the device detail graph instead of popping. Both branches clear the flag,
        // so the next back press behaves normally.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (sharedViewModel.subDeviceWCNav) {
                sharedViewModel.subDeviceWCNav = false
                navigateSafe(
                    findNavController(),
                    R.id.device_detail_nav_graph,
                    null,
                    simpleNavOption()
                )
            } else {
                sharedViewModel.subDeviceWCNav = false
                findNavController().popBackStack()
            }
        }
        // Copies the current room now, because the room observer below only fires once the view is
        // live.
        viewModel.WCRoom.value = sharedViewModel.room.value
        // Unit mode marks the screen as a water controller, copies subDeviceId and enables the
        // options menu so onOptionsItemSelected handles up; hub mode shows the experiences card
        // and clears subDeviceId.
        if (sharedViewModel.subDeviceExist) {
            viewModel.isWaterController.set(true)
            viewModel.subDeviceId = sharedViewModel.subDeviceId
            setHasOptionsMenu(true)
        } else {
            binding().hubShowcase.cvHubExperiences.visibility = View.VISIBLE
            viewModel.isWaterController.set(false)
            viewModel.subDeviceId = ""
        }
        // Nothing is initialized when there is no selected device, and selectedDeviceDSN then
        // stays empty.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
            selectedDeviceDSN = it.dsn
        }
        // Assigns the lateinit adapter declared further down; it must exist before the history
        // observer or the load buttons use it.
        itemArrayAdapter = ItemArrayAdapter()
        itemArrayAdapter.removeAllItems()
        binding().recyclerviewHistory.itemAnimator = DefaultItemAnimator()
        binding().recyclerviewHistory.adapter = itemArrayAdapter
        binding().rvExperiences.adapter = experiencesAdapter
        // Subscriptions are made only after the adapters above are assigned, since the observers
        // write into them.
        observeViewModel()
        // Reads the safety shutoff value once at view creation; later changes in the view model
        // are not copied into safetyShutofDurationValue.
        getSafetyShutoffDuration(sharedViewModel)
        // Load less collapses the list to the first three rows and brings load more back.
        binding().loadLess.setOnClickListener {
            loadLessItems()
            binding().loadMoreHistory.visibility = View.VISIBLE
        }
        // Appends the next five rows. For example, with 12 rows parsed and 3 shown, 12 > 8 adds
        // indices 3..7 so 8 are shown; on the next tap 12 > 13 is false, so the else branch adds
        // 8..11, hides load more and shows load less.
        binding().loadMoreHistory.setOnClickListener {
            val item: ArrayList<Item> = ArrayList()
            if (tempitemList.size > itemList.size + 5) {
                for (i in itemList.size..itemList.size + 4) {
                    item.add(tempitemList[i])
                }
                if (itemList.size == tempitemList.size) {
                    binding().loadMoreHistory.visibility = View.GONE
                    binding().loadLess.visibility = View.VISIBLE
                }
            } else {
                for (i in itemList.size until tempitemList.size) {
                    item.add(tempitemList[i])
                }
                binding().loadMoreHistory.visibility = View.GONE
                binding().loadLess.visibility = View.VISIBLE
            }
            itemList.addAll(item)
            itemArrayAdapter.addItems(item)
            // Scrolls so that the last appended row is visible.
            binding().recyclerviewHistory.scrollToPosition(itemList.size - 1)
        }

        // The spray type component emits one-shot events; sprayObserved turns them into property
        // writes.
        binding().layoutSprayTypeControls.sprayType.observe(
            viewLifecycleOwner,
            sprayObserved()
        )

        // Adds one drag-sized step, 25 in water mode or 5 in time mode, to the bar's current
        // progress, according to showWaterLayout at this point.
        if (viewModel.showWaterLayout.get()) {
            binding().sbWaterController.incrementProgressBy(25)
        } else {
            binding().sbWaterController.incrementProgressBy(5)
        }
        binding().sbWaterController?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Edits are accepted only when isPowerOn is 0; otherwise progress changes are
                // ignored and stopping the touch shows the config dialog.
                if (viewModel.isPowerOn.get() != 0) {
                    return
                }
                mDetector!!.onProgressChanged(fromUser)
                var value = ""
                if (viewModel.showWaterLayout.get()) {
                    // Snaps the progress down to a multiple of the current step. For example,
                    // progress 63 with water step 25 gives 63/25 = 2, so 50 is shown; with step 5
                    // it gives 60. Time progress 13 with step 5 becomes 10.
                    val displayMod = progress / waterIncrementor
                    value =
                        (displayMod * waterIncrementor).toString() + resources.getString(R.string.wc_litres)
                    viewModel.waterSeekBarProgress.set(displayMod * waterIncrementor)
                } else {
                    val displayMod = progress / timeIncrementor
                    value =
                        (displayMod * timeIncrementor).toString() + " " + resources.getString(R.string.wc_minutes)
                    viewModel.timeSeekBarProgress.set(displayMod * timeIncrementor)
                }
                binding().tvWaterValue.text = value
            }

            // Each new touch restores the coarse minimums, 5 for time and 25 for water.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mDetector!!.onStartTrackingTouch()
                viewModel.seekBarTimeMin.set(5)
                viewModel.seekBarWaterMin.set(25)
            }

            // When the touch ends, the detector decides drag or click. A drag keeps the coarse
            // steps and minimums, and a click switches to the fine ones. The value sent is the one
            // already snapped in onProgressChanged with the step that applied during the gesture,
            // and the detector is reset for the next gesture.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (viewModel.isPowerOn.get() == 0) {

                    mDetector!!.onStopTrackingTouch()
                    when (mDetector!!.actionType) {
                        IOnSeekBarChangeListener.ACTION_TYPE_DRAG -> {
                            viewModel.seekBarTimeMin.set(5)
                            viewModel.seekBarWaterMin.set(25)
                            waterIncrementor = 25
                            timeIncrementor = 5
                        }
                        IOnSeekBarChangeListener.ACTION_TYPE_CLICK -> {
                            viewModel.seekBarTimeMin.set(1)
                            viewModel.seekBarWaterMin.set(5)
                            waterIncrementor = 5
                            timeIncrementor = 1
                        }
                    }
                    if (viewModel.showWaterLayout.get()) {
                        viewModel.setSeekBarProgresstoServer(
                            viewModel.waterSeekBarProgress.get(),
                            safetyShutofDurationValue
                        )
                    } else {
                        viewModel.setSeekBarProgresstoServer(
                            viewModel.timeSeekBarProgress.get(),
                            safetyShutofDurationValue
                        )
                    }
                    mDetector!!.reset()
                } else {
                    // While isPowerOn is non-zero, releasing the bar opens the config dialog
                    // instead of sending a value.
                    CustomWaterControllerConfigDialog().show(childFragmentManager, "")
                }

            }
        })
        // Plus button: it is blocked with the config dialog while isPowerOn is non-zero, and
        // otherwise sets the fine minimums and adds 5 in water mode or 1 in time mode, then sends
        // the result. For example, water at 95 with a max of 100 sends 100, and the next tap stops
        // at the equality check.
        binding().layoutIncs?.setOnClickListener {
            if (viewModel.isPowerOn.get() != 0) {
                CustomWaterControllerConfigDialog().show(childFragmentManager, "")
                return@setOnClickListener
            }
            viewModel.seekBarTimeMin.set(1)
            viewModel.seekBarWaterMin.set(5)
            if (viewModel.showWaterLayout.get()) {
                // Taps within CLICK_DURATION ms of the last accepted tap are dropped; the
                // timestamp is updated only for accepted taps.
                if (SystemClock.elapsedRealtime() - mLastWaterIncClickTime < CLICK_DURATION) return@setOnClickListener
                mLastWaterIncClickTime = SystemClock.elapsedRealtime()


                // A value already above the max is clamped locally and nothing is sent.
                if (viewModel.waterSeekBarProgress.get() > viewModel.seekBarWaterMax.get()) {
                    viewModel.waterSeekBarProgress.set(viewModel.seekBarWaterMax.get())
                    return@setOnClickListener
                }
                if (viewModel.waterSeekBarProgress.get() == viewModel.seekBarWaterMax.get()) {
                    return@setOnClickListener
                }

                waterIncrementor = 5
                viewModel.waterSeekBarProgress.set(viewModel.waterSeekBarProgress.get() + waterIncrementor)
                viewModel.setSeekBarProgresstoServer(
                    viewModel.waterSeekBarProgress.get(),
                    safetyShutofDurationValue
                )
            } else {
                if (SystemClock.elapsedRealtime() - mLastTimeIncClickTime < CLICK_DURATION) return@setOnClickListener
                mLastTimeIncClickTime = SystemClock.elapsedRealtime()

                if (viewModel.timeSeekBarProgress.get() > viewModel.seekBarTimeMax.get()) {
                    viewModel.timeSeekBarProgress.set(viewModel.seekBarTimeMax.get())
                    return@setOnClickListener
                }
                if (viewModel.timeSeekBarProgress.get() == viewModel.seekBarTimeMax.get()) {
                    return@setOnClickListener
                }
                timeIncrementor = 1
                viewModel.timeSeekBarProgress.set(viewModel.timeSeekBarProgress.get() + timeIncrementor)
                viewModel.setSeekBarProgresstoServer(
                    viewModel.timeSeekBarProgress.get(),
                    safetyShutofDurationValue
                )
            }
        }
        // Minus button, mirroring the plus button; the minimums were just set to 5 and 1, so the
        // floor is 5 for water and 1 for time. For example, time at 2 sends 1, and the next tap
        // stops at the equality check; water at 3 is raised to 5 without sending.
        binding().layoutDesc?.setOnClickListener {
            if (viewModel.isPowerOn.get() != 0) {
                CustomWaterControllerConfigDialog().show(childFragmentManager, "")
                return@setOnClickListener
            }
            viewModel.seekBarTimeMin.set(1)
            viewModel.seekBarWaterMin.set(5)
            if (viewModel.showWaterLayout.get()) {
                if (SystemClock.elapsedRealtime() - mLastWaterDecClickTime < CLICK_DURATION) return@setOnClickListener
                mLastWaterDecClickTime = SystemClock.elapsedRealtime()


                if (viewModel.waterSeekBarProgress.get() < viewModel.seekBarWaterMin.get()) {
                    viewModel.waterSeekBarProgress.set(viewModel.seekBarWaterMin.get())
                    return@setOnClickListener
                }
                if (viewModel.waterSeekBarProgress.get() == viewModel.seekBarWaterMin.get()) {
                    return@setOnClickListener
                }
                waterIncrementor = 5
                viewModel.waterSeekBarProgress.set(viewModel.waterSeekBarProgress.get() - waterIncrementor)
                viewModel.setSeekBarProgresstoServer(
                    viewModel.waterSeekBarProgress.get(),
                    safetyShutofDurationValue
                )
            } else {
                if (SystemClock.elapsedRealtime() - mLastTimeDecClickTime < CLICK_DURATION) return@setOnClickListener
                mLastTimeDecClickTime = SystemClock.elapsedRealtime()

                if (viewModel.timeSeekBarProgress.get() < viewModel.seekBarTimeMin.get()) {
                    viewModel.timeSeekBarProgress.set(viewModel.seekBarTimeMin.get())
                    return@setOnClickListener
                }
                if (viewModel.timeSeekBarProgress.get() == viewModel.seekBarTimeMin.get()) {
                    return@setOnClickListener
                }
                timeIncrementor = 1
                viewModel.timeSeekBarProgress.set(viewModel.timeSeekBarProgress.get() - timeIncrementor)
                viewModel.setSeekBarProgresstoServer(
                    viewModel.timeSeekBarProgress.get(),
                    safetyShutofDurationValue
                )
            }
        }
        // Shows the duration and water text strings that the view model's timers publish.
        viewModel.durationUpdated.observe(viewLifecycleOwner) {
            binding().tvDurationValue.text = it
        }
        viewModel.waterUpdated.observe(viewLifecycleOwner) {
            binding().tvWaterUpdatedValue.text = it
        }

        // Water mode is chosen whenever waterUsageValueFromServer is above 0, whatever the
        // duration; all other cases choose time mode.
        if (viewModel.durationValueFromServer.get() == 0 && viewModel.waterUsageValueFromServer.get() > 0.0f) {
            viewModel.limitTypeButtonsControls.set(WaterControllerLimitTypes.Water)
            viewModel.showWaterLayout.set(true)
        } else if (viewModel.waterUsageValueFromServer.get() > 0.0f) {
            viewModel.limitTypeButtonsControls.set(WaterControllerLimitTypes.Water)
            viewModel.showWaterLayout.set(true)
        } else {
            viewModel.limitTypeButtonsControls.set(WaterControllerLimitTypes.Time)
            viewModel.showWaterLayout.set(false)
        }

        binding().ivWcStatusInfo.setOnClickListener {
            showWaterControllerStatusDialog()
        }
        // Room changes are forwarded to both the unit adapter and the view model.
        sharedViewModel.room.observe(viewLifecycleOwner) {
            waterControllerAdapter.setRoom(it)
            viewModel.WCRoom.value = it
        }
        // When a countdown ends, the experience row at the position stored by the last long press
        // is redrawn.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
    }

    /*
    * Water Controller Status Dialog
    *
    * */
    private fun showWaterControllerStatusDialog() {
        // Builds the status dialog from string resources; the close callback does nothing beyond
        // what showErrorCodesWCDialog does.
        val title = requireContext().getString(R.string.wc_status_title)
        val message = requireContext().getString(R.string.wc_status_detail)
        val btnResId = requireContext().getString(R.string.installation_guide_close)
        requireContext().showErrorCodesWCDialog(title, message, btnResId
        ) { }
    }

    /*
    * Spray Meetering Properties
    * */
    private fun sprayObserved(): Observer<Event<SWCSprayTypeComponentEnum>> {
        // Each spray event is consumed once. While isPowerOn is non-zero it only shows the config
        // dialog; otherwise it stores the chosen type and writes the unit's spray on and off
        // times.
        return Observer { response ->
            response.contentIfNotHandled?.let { click ->
                if (viewModel.isPowerOn.get() != 0) {
                    CustomWaterControllerConfigDialog().show(childFragmentManager, "")
                    return@Observer
                }
                when (click) {
                    // Intermittent stores 5 and continuous stores 0; requestSprayTypedataObserved
                    // treats 0 as continuous and any other value as intermittent.
                    SWCSprayTypeComponentEnum.Intermittent -> {
                        viewModel.swcSprayType.set(5)
                    }
                    SWCSprayTypeComponentEnum.Continuous -> {
                        viewModel.swcSprayType.set(0)
                    }
                    else -> {}
                }
                var setOffTime = ""
                var setONTime = ""
                // Property names depend on the unit id "1" to "4"; any other id leaves both names
                // empty, and they are still passed to sprayTypeUpdateProperty.
                when (sharedViewModel.subDeviceId) {
                    "1" -> {
                        setOffTime = "Unit1_Spray_OffTime"
                        setONTime = "Unit1_Spray_OnTime"
                    }
                    "2" -> {
                        setOffTime = "Unit2_Spray_OffTime"
                        setONTime = "Unit2_Spray_OnTime"
                    }
                    "3" -> {
                        setOffTime = "Unit3_Spray_OffTime"
                        setONTime = "Unit3_Spray_OnTime"
                    }
                    "4" -> {
                        setOffTime = "Unit4_Spray_OffTime"
                        setONTime = "Unit4_Spray_OnTime"
                    }
                    else -> {}
                }
                viewModel.sprayTypeUpdateProperty(
                    setOffTime,
                    setONTime
                )
            }
        }
    }

    /**
     * Copies the view model's current safety shutoff value into the shared view model, this
     * fragment's field and the view model's metadata field, so all three hold the same number; the
     * parameter refers to the same activity-scoped object as the property.
     */
    private fun getSafetyShutoffDuration(sharedViewModel: DeviceDetailSharedViewModel) {
        val shutoffValue = viewModel.safetyShutoffValueOnDeviceChange.get()
        Log.d(TAG, "getSafetyShutoffDuration = $shutoffValue")

        sharedViewModel.safetyShutoffValueChange = viewModel.safetyShutoffValueOnDeviceChange.get()

        safetyShutofDurationValue = shutoffValue
        viewModel.safetyShutofDurationValueFromMetadata = shutoffValue
    }

    /**
     * Resets the list to the first three parsed rows. It relies on tempitemList holding at least
     * three rows, which holds because load less only appears after load more, and load more only
     * appears when more than three rows exist.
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

    /**
     * Each non-empty duration list registers another observer on datapointsList that captures that
     * list; earlier registrations stay attached for the view lifecycle, so a later datapointsList
     * emission reaches every one of them.
     */
    private fun requestDurationdataObserved(): Observer<Array<AylaDatapoint<Any>>> {
        return Observer { durationList ->
            if (durationList.isNotEmpty()) {
                viewModel.datapointsList.observe(
                    viewLifecycleOwner,
                    requestdataObserved(durationList)
                )
            }
        }
    }

    /**
     * Keeps only the accumulated-usage datapoints created at or after
     * manualSwitchStatusCreatedTime and powers the unit off when none remain or their average is 0
     * or less. For example, values [0, 0] average 0 and power off, while [0, 3] average 1.5 and
     * leave it on. An empty input does nothing, and each value must be an Int or the cast throws.
     */
    private fun fetchAccmulatedUsageDataObserved(): Observer<Array<AylaDatapoint<Any>>> {
        return Observer { accmluatedUsageList ->
            if (accmluatedUsageList.isNotEmpty()) {
                val list = ArrayList<AylaDatapoint<Any>>()
                for (i in 0 until accmluatedUsageList.size) {
                    if (accmluatedUsageList[i].createdAt >= viewModel.manualSwitchStatusCreatedTime) {
                        list.add(accmluatedUsageList[i])
                    }
                }
                if (list.isNotEmpty()) {
                    val averageList = ArrayList<Int>()
                    for (i in list.size - 1 downTo 0) {
                        val accumulatedUsageData = list[i].value as Int
                        averageList.add(accumulatedUsageData)
                    }
                    if (averageList.average() <= 0) {
                        viewModel.setWaterControllerPowerOff()
                    }
                } else {
                    viewModel.setWaterControllerPowerOff()
                }
            }
        }
    }

    /**
     * Rebuilds the watering history. Datapoints with value 1 or 2 are start events and those with
     * value 0 are end events; both lists are reversed from the order received. For each duration
     * datapoint, walked from last to first, the start is the first reversed start event created
     * strictly before it and the end is the first reversed end event created at or before it. A
     * row is kept only when both exist, the duration value is non-zero and the end is after the
     * start.
     */
    private fun requestdataObserved(duratoinList: Array<AylaDatapoint<Any>>): Observer<Array<AylaDatapoint<Any>>> {
        return Observer { dataList ->
            try {
                // Clears all three lists first, so that repeated emissions replace the rows
                // instead of appending to them.
                tempitemList.clear()
                itemList.clear()
                itemArrayAdapter.removeAllItems()
                val sprayOnTimestampList = ArrayList<AylaDatapoint<Any>>()
                val waterUsageTimestampList = ArrayList<AylaDatapoint<Any>>()
                if (dataList.isNotEmpty()) {
                    val collectSprayOnTimestamps = ArrayList<AylaDatapoint<Any>>()
                    for (i in 0 until dataList.size) {
                        if (dataList[i].value == 1 || dataList[i].value == 2) {
                            collectSprayOnTimestamps.add(dataList[i])
                        }
                    }
                    sprayOnTimestampList.addAll(collectSprayOnTimestamps.reversed())
                    val waterUsageCollections = ArrayList<AylaDatapoint<Any>>()
                    for (i in 0 until dataList.size) {
                        if (dataList[i].value == 0) {
                            waterUsageCollections.add(dataList[i])
                        }
                    }
                    waterUsageTimestampList.addAll(waterUsageCollections.reversed())

                    // Uses the default locale and time zone, as the hh:mma formatters below do.
                    val sdf = SimpleDateFormat("MMM dd, yyyy")

                    for (i in duratoinList.size - 1 downTo 0) {
                        val durationCreationTimestamp = duratoinList[i].createdAt
                        val sprayOnTimestampListFilter =
                            sprayOnTimestampList.filter { it.createdAt < durationCreationTimestamp }
                        val waterUsageTimestampListListFilter =
                            waterUsageTimestampList.filter { it.createdAt <= durationCreationTimestamp }
                        if (sprayOnTimestampListFilter.isNotEmpty() && waterUsageTimestampListListFilter.isNotEmpty() && duratoinList[i].value != 0) {
                            val startCreationTimestamp = sprayOnTimestampListFilter.first()
                            val endCreationTimestamp = waterUsageTimestampListListFilter.first()
                            val startTime =
                                SimpleDateFormat("hh:mma").format(startCreationTimestamp.createdAt)
                                    .toString()
                            val endTime =
                                SimpleDateFormat("hh:mma").format(endCreationTimestamp.createdAt)
                                    .toString()
                            // Worked example: a start at 10:00:00 and an end at 10:02:30 give diff
                            // 150000 ms, so 150 secs and 2 mins; minutes are floored, and the
                            // seconds text is used only when the minutes come to 0.
                            val diff: Long =
                                endCreationTimestamp.createdAt.time - startCreationTimestamp.createdAt.time
                            val diffSeconds = diff / 1000
                            val diffMinutes = diffSeconds / 60

                            var time = "" + diffMinutes + "mins"
                            if (diffMinutes == 0L) {
                                time = "" + diffSeconds + "secs"
                            }
                            val items: Item
                            if (diff > 0) {
                                // Row text reads "start - end | date" and then "time | litres",
                                // where the duration value is divided by 10; for example, a value
                                // of 125 shows as 12.5L.
                                items = Item(
                                    startTime + " - " + endTime + " | " + sdf.format(
                                        startCreationTimestamp.createdAt.time
                                    ), time + " | " + duratoinList[i].value.toString()
                                        .toDouble() / 10 + "L", 0
                                )
                                tempitemList.add(items)
                            }
                        }
                    }
                    // Only ever sets recentActivitiesAvailable to true; no branch here resets it.
                    if (tempitemList.size > 0) {
                        viewModel.recentActivitiesAvailable.set(true)
                    }
                    // Keeps the first 30 rows in build order, which begins with the last duration
                    // datapoint received.
                    if (tempitemList.size > 30) {
                        tempitemList = ArrayList(tempitemList.slice(0..29))
                    }
                    // Shows at most three rows at first; load more appears only when more rows
                    // exist.
                    if (tempitemList.size <= 3) {
                        itemList.addAll(tempitemList)
                    } else {
                        for (i in 0..2) {
                            itemList.add(tempitemList[i])
                        }
                    }
                    itemArrayAdapter.addItems(itemList)
                    if (tempitemList.size <= 3) {
                        binding().loadMoreHistory.visibility = View.GONE
                    } else {
                        binding().loadMoreHistory.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // Any exception ends the rebuild and is only logged; rows built before it stay in
                // tempitemList.
                Log.e("TAG", "requestdataObserved: ")
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Same routing as the back callback: from a unit row it returns to the device detail graph
        // and consumes the item; otherwise NavigationUI handles the item, with super as the
        // fallback.
        return if (sharedViewModel.subDeviceWCNav) {
            sharedViewModel.subDeviceWCNav = false
            navigateSafe(
                findNavController(),
                R.id.device_detail_nav_graph,
                null,
                simpleNavOption()
            )
            true
        } else {
            sharedViewModel.subDeviceWCNav = false
            NavigationUI.onNavDestinationSelected(
                item,
                findNavController()
            ) || super.onOptionsItemSelected(item)
        }
    }

    /**
     * On a non-empty device list, gives the experiences adapter the devices returned by
     * excludeDevicesHomeAndExperience and recomputes groupList for selectedDeviceDSN; null or
     * empty emissions keep the previous values.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            if (it.data != null && it.data!!.isNotEmpty()) {
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(it.data)
                groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(
                    experiencesAdapter.listDevices, selectedDeviceDSN
                )
            }
        }
    }

    companion object {
        /**
         * Debounce window in milliseconds for the plus and minus buttons; it lives in the
         * companion, so all instances share it.
         */
        var CLICK_DURATION = 500
    }

    override fun onPause() {
        super.onPause()
        // Removes pending messages with what 0, which include runnables posted by
        // showRateAppPopUp, so the rating check does not run after the screen is left.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Only the first pause saves the time and click data; setting isSingleOccurrenceRatingPopUp
     * stops later pauses from doing it again.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }

    }

    /**
     * Runs when the fragment itself is destroyed rather than its view, removing the device
     * listener and stopping both view model timers.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.let {
            viewModel.removeListener(it)
        }
        viewModel.stopDurationTimerTask()
        viewModel.stopWaterTimerTask()
    }

    /**
     * A value of 0 shows the continuous hint and button state; any other value shows the
     * intermittent ones.
     */
    private fun requestSprayTypedataObserved(): Observer<Int> {
        return Observer {
            if (it == 0) {
                binding().tvSprayDescription.text =
                    resources.getString(R.string.wc_hint_spray_txt)
                binding().layoutSprayTypeControls.changeButtonStatus(SWCSprayTypeComponentEnum.Continuous)
            } else {
                binding().tvSprayDescription.text =
                    resources.getString(R.string.water_controller_hint_spray_txt_intermittent)
                binding().layoutSprayTypeControls.changeButtonStatus(SWCSprayTypeComponentEnum.Intermittent)
            }
        }
    }

    /**
     * Every subscription uses viewLifecycleOwner, so it detaches when the view is destroyed. Some
     * feed others: a duration list registers the datapointsList observer, and
     * checkAccumulatedUsage triggers getAccumulatedUsageHistory, whose result arrives on
     * datapointsAccumulatedUsageList.
     */
    private fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.datapointsDurationList.observe(
            viewLifecycleOwner,
            requestDurationdataObserved()
        )
        viewModel.swcSprayTypeData.observe(
            viewLifecycleOwner,
            requestSprayTypedataObserved()
        )
        viewModel.onChangeProperty.observe(
            viewLifecycleOwner,
            requestChangePropertyObserved()
        )
        viewModel.itemClickEvent.observe(
            viewLifecycleOwner,
            onClickEventObserved()
        )
        viewModel.triggerClickEvent.observe(
            viewLifecycleOwner, onClickEventNavigateObserved()
        )
        viewModel.getUnfilteredExperiences().observe(
            viewLifecycleOwner,
            unfilteredExperienceObserved()
        )
        viewModel.waterControllerLists.observe(
            viewLifecycleOwner,
            requestDataObservedForWC()
        )

        binding().wcLimitComponent.mode.observe(
            viewLifecycleOwner,
            onModeChanged()
        )

        // A cancel while isPowerOn is non-zero puts the bar back to the stored progress for the
        // active mode, undoing the user's drag.
        viewModel.onCancelClick.observe(viewLifecycleOwner) {
            if (it && viewModel.isPowerOn.get() != 0) {
                if (viewModel.showWaterLayout.get()) {
                    binding().sbWaterController.progress = viewModel.waterSeekBarProgress.get()
                } else {
                    binding().sbWaterController.progress = viewModel.timeSeekBarProgress.get()
                }
            }
        }

        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        viewModel.datapointsAccumulatedUsageList.observe(
            viewLifecycleOwner,
            fetchAccmulatedUsageDataObserved()
        )
        viewModel.checkAccumulatedUsage.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.getAccumulatedUsageHistory()
            }
        }

        // Safe calls: when either LiveData is null, it is simply not observed.
        viewModel.waterSeekBarProgressLiveData?.observe(
            viewLifecycleOwner,
            onSeekbarPropertyChangeObserved()
        )

        viewModel.timeSeekBarProgressLiveData?.observe(
            viewLifecycleOwner,
            onSeekbarPropertyChangeObserved()
        )
    }

    /**
     * Handles each result once. Only errors act: the view model's onError runs and a snackbar
     * shows the message, or the general error text when there is none. Success and loading are
     * ignored.
     */
    private fun onSeekbarPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.ERROR -> {
                        viewModel.onError()
                        showSnackBar(it.message ?: getString(R.string.general_error))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mode switches are refused with the config dialog while isPowerOn is non-zero; otherwise the
     * chosen mode is applied through setModeToUI.
     */
    private fun onModeChanged(): Observer<Event<WaterControllerLimitTypes>> {
        return Observer {
            it.contentIfNotHandled?.let { click ->
                if (viewModel.isPowerOn.get() != 0) {
                    CustomWaterControllerConfigDialog().show(childFragmentManager, "")
                } else {
                    viewModel.setModeToUI(click)
                }
            }
        }
    }

    /**
     * Records whether the account has any experiences at all; the add-experiences click uses this
     * to pick its destination. Errors are shown in a snackbar and sent to error tracking.
     */
    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    viewModel.emptyExperiences = result.data.isNullOrEmpty()
                    viewModel.isBusy.value = false
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(result.message.toString())
                    trackForErrorMsg(result.message.toString())
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
            }
        }
    }

    /**
     * Routes each one-shot click id to its action; ids with no matching branch are consumed and
     * ignored.
     */
    private fun onClickEventNavigateObserved(): Observer<Event<Int>> {
        return Observer { it ->
            it.contentIfNotHandled?.let {
                when (it) {
                    // Passes a fixed package name and web page to launchDrataBexApp.
                    R.id.btnBuyBatteriesNow -> {
                        requireContext().launchDrataBexApp("com.simplygood.ct",
                            "https://shop.example/batteries.html"
                        )
                    }
                    R.id.cv_linked_main_device -> {
                        // Makes the hub's main device the selected device before navigating, so
                        // the detail screen opens on it.
                        sharedViewModel.selectedDevice = viewModel.mainDevice
                        navigateSafe(
                            findNavController(),
                            R.id.device_detail_nav_graph
                        )
                    }
                    // With no experiences at all, opens ac_experiences_fragment; otherwise it
                    // first stores the unit's current state as a draft experience, then opens the
                    // experiences graph.
                    R.id.btn_add_experiences -> {
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromPropertiesScreen = true
                        if (viewModel.emptyExperiences) {
                            navigateSafe(findNavController(), R.id.ac_experiences_fragment)
                        } else {
                            preparePropertiesStatesToCreateExperience()
                            navigateSafe(
                                findNavController(),
                                R.id.experiences_nav_graph,
                                null,
                                simpleNavOption()
                            )
                        }
                    }
                    WaterControllerHubDeviceViewModel.ADD_WATER_CONTROLLER -> {
                        // When all four unit slots are linked, shows the limit dialog instead of
                        // the scan screen.
                        if (viewModel.isAllLinkedController.get()) {
                            showMaxDevicesDialog()
                        } else {
                            navigateSafe(
                                findNavController(),
                                R.id.action_baseDeviceDetailFragment_to_scanForWaterControllerDeviceFragment
                            )
                        }
                    }

                    WaterControllerHubDeviceViewModel.MANAGE_EXPERIENCES -> {
                        val bundle = Bundle()
                        bundle.putString("FromWhichScreen", "DeviceDetailScreen")
                        navigateSafe(
                            findNavController(),
                            R.id.experienceManagementFragment,
                            bundle
                        )
                    }
                    // Maps unit ids "1" to "4" to their manual switch property; any other id sends
                    // an empty name.
                    WaterControllerHubDeviceViewModel.POWER_WC -> {
                        var setDpStatusValue = ""
                        when (sharedViewModel.subDeviceId) {
                            "1" -> {
                                setDpStatusValue = "Unit1_Manual_Switch"
                            }
                            "2" -> {
                                setDpStatusValue = "Unit2_Manual_Switch"
                            }
                            "3" -> {
                                setDpStatusValue = "Unit3_Manual_Switch"
                            }
                            "4" -> {
                                setDpStatusValue = "Unit4_Manual_Switch"
                            }
                        }
                        viewModel.powerOnOffProperty(
                            setDpStatusValue,
                            safetyShutofDurationValue
                        )
                    }

                    // Troubleshooting screen for pairing
                    WaterControllerHubDeviceViewModel.WC_OFFLINE_TROUBLESHOOT -> {
                        // Picks the French or default support URL by locale; the !! calls require
                        // mainDevice and its device info to be present. Unit screens get the
                        // controller pairing steps, and the hub gets the hub steps.
                        val instructionList: Bundle
                        val frUrl: String?
                        if (Locale.getDefault().language == "fr") {
                            frUrl = viewModel.deviceInfoRepository.getDeviceInfo(
                                viewModel.mainDevice!!.oemModel
                            )!!.supportUrlFr
                        } else {
                            frUrl = viewModel.deviceInfoRepository.getDeviceInfo(
                                viewModel.mainDevice!!.oemModel
                            )!!.supportUrl
                        }
                        if (!sharedViewModel.subDeviceId.isNullOrEmpty()) {
                            instructionList = UtilMethods.getParingWaterControllerInstructionsSet(
                                requireContext(), frUrl
                            )

                            navigateSafe(
                                findNavController(),
                                R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                                instructionList

                            )
                        } else {
                            instructionList = UtilMethods.getParingWcHubInstructionsSet(
                                requireContext(), frUrl
                            )
                            navigateSafe(
                                findNavController(),
                                R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                                instructionList
                            )
                        }
                    }
                    WaterControllerHubDeviceViewModel.HUMIDIFIER_SHOW_ME_HOW -> {
                        navigateSafe(
                            findNavController(),
                            R.id.action_baseDeviceDetailFragment_to_commonPagerFragment,
                            getWaterControllerReplaceBatInstructionsSet()
                        )
                    }
                    WaterControllerHubDeviceViewModel.WC_CALL_SUPPORT -> {
                        requireContext().startSupportCall()
                    }
                }
            }
        }
    }

    /**
     * Turns the unit's current state into a draft experience for sharedViewModelExp. When the
     * manual switch reads true, the start list gets the spray off and on times (if the spray type
     * is known) and then the duration and water pair. Time mode sends the server duration with
     * water 0, and water mode sends duration 0 with the water value multiplied through
     * waterMultiplyBy10. The start list always ends with manual switch 1, and the end list holds
     * only manual switch 1.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        val ui = ExperienceUi(viewModel.manualSwitchValueFromServer.get().toBoolean())
        val brand = sharedViewModelExp.selectedDevice?.oem ?: ""
        var controlProperty: AylaCollectionProperty<Any>
        val devicePropertyList: ArrayList<AylaCollectionProperty<out Any>> = arrayListOf()
        if (viewModel.manualSwitchValueFromServer.get().toBoolean()) {
            if (viewModel.swcSprayTypeData.value != null) {
                controlProperty = AylaCollectionProperty<Any>().apply {
                    propertyName = UtilMethods.getSprayOffTime(sharedViewModel.subDeviceId)
                    propertyValue = viewModel.swcSprayTypeData.value
                    baseType = "integer"
                }
                devicePropertyList.add(controlProperty)
                controlProperty = AylaCollectionProperty<Any>().apply {
                    propertyName = UtilMethods.getSprayOnTime(sharedViewModel.subDeviceId)
                    propertyValue = viewModel.swcSprayTypeData.value
                    baseType = "integer"
                }
                devicePropertyList.add(controlProperty)
            }

            if (!viewModel.showWaterLayout.get()) {
                controlProperty = AylaCollectionProperty<Any>().apply {
                    propertyName = UtilMethods.getManualDuration(sharedViewModel.subDeviceId)
                    propertyValue = viewModel.durationValueFromServer.get()
                    baseType = "integer"
                }
                devicePropertyList.add(controlProperty)
                controlProperty = AylaCollectionProperty<Any>().apply {
                    propertyName = UtilMethods.getManualWater(sharedViewModel.subDeviceId)
                    propertyValue = 0
                    baseType = "integer"
                }
                devicePropertyList.add(controlProperty)
            } else {
                controlProperty = AylaCollectionProperty<Any>().apply {
                    propertyName = UtilMethods.getManualDuration(sharedViewModel.subDeviceId)
                    propertyValue = 0
                    baseType = "integer"
                }
                devicePropertyList.add(controlProperty)
                controlProperty = AylaCollectionProperty<Any>().apply {
                    propertyName = UtilMethods.getManualWater(sharedViewModel.subDeviceId)
                    propertyValue = UtilMethods.waterMultiplyBy10(viewModel.waterUsageValueFromServer.get())
                    baseType = "integer"
                }
                devicePropertyList.add(controlProperty)
            }
        }

        var manualSwitchProperty: AylaCollectionProperty<Any>
        manualSwitchProperty = AylaCollectionProperty<Any>().apply {
            propertyName = UtilMethods.getManualSwitch(sharedViewModel.subDeviceId)
            if (viewModel.manualSwitchValueFromServer.get() != 0) {
                (viewModel.swcSprayTypeData.value as Int?)?.toInt()
            }
            propertyValue = 1
            baseType = "integer"
        }
        devicePropertyList.add(manualSwitchProperty)

        val endPropertyList: ArrayList<AylaCollectionProperty<out Any>> = arrayListOf()
        manualSwitchProperty = AylaCollectionProperty<Any>().apply {
            propertyName = UtilMethods.getManualSwitch(sharedViewModel.subDeviceId)
            propertyValue = 1
            baseType = "integer"
        }
        endPropertyList.add(manualSwitchProperty)
        // Both lists are grouped under the DSN joined by "_" to the unit name that
        // getUnitUsingUnitId returns for subDeviceId.
        val propertyGroupName =
            sharedViewModel.selectedDevice?.dsn + "_" + UtilMethods.getUnitUsingUnitId(
                sharedViewModel.subDeviceId
            )
        if (sharedViewModel.selectedDevice != null) {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    sharedViewModel.selectedDevice,
                    null,
                    ui,
                    devicePropertyList, subId = propertyGroupName
                ),
                ExperienceDevice(
                    sharedViewModel.selectedDevice,
                    null,
                    ui,
                    endPropertyList, subId = propertyGroupName
                )
            )
            // Clears the experience view model's selected device after handing off the draft.
            sharedViewModelExp.selectedDevice = null
        }
    }

    /**
     * Shows the device limit dialog from a custom layout. It has a transparent window background
     * and is sized after show() to 90% of screen width and 40% of screen height; for example,
     * 1080x2400 gives 972x960. Touches outside do not dismiss it.
     */
    private fun showMaxDevicesDialog() {
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.dialog_maximum_devices_popup, null)

        val purchaseHubButton: MaterialButton = dialogView.findViewById(R.id.btn_purchase_hub)
        val closeButton: MaterialButton = dialogView.findViewById(R.id.btn_close)

        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val desiredWidth = (requireContext().resources.displayMetrics.widthPixels * 0.90).toInt()
        val desiredHeight =
            (requireContext().resources.displayMetrics.heightPixels * 0.40).toInt()
        dialog.show()
        dialog.window!!.setLayout(desiredWidth, desiredHeight)
        dialog.setCanceledOnTouchOutside(false)

        // Dismisses first, then passes a fixed package name and web page to launchDrataBexApp.
        purchaseHubButton.setOnClickListener {
            dialog.dismiss()
            requireContext().launchDrataBexApp("com.simplygood.ct",
                "https://shop.example/water-timer.html"
            )
        }

        closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Builds a one-page pager bundle with the keys replaceFilter, title and list for a water level
     * instruction.
     */
    private fun prepareBundle(): Bundle {
        val instructionList = ArrayList<PagerInstruction>()
        instructionList.add(
            PagerInstruction(
                getString(R.string.humidifier_water_level_instruction_1),
                R.drawable.ic_humidifier_water_fill_icon
            )
        )
        val bundle = Bundle()
        bundle.apply {
            putBoolean("replaceFilter", false)
            putString("title", getString(R.string.water_level_empty_heading))
            putSerializable("list", instructionList)
        }
        return bundle
    }

    /**
     * Same bundle shape as prepareBundle, holding a single water leak sensor test instruction.
     */
    private fun prepareTestSensorBundle(): Bundle {
        val instructionList = ArrayList<PagerInstruction>()
        instructionList.add(
            PagerInstruction(
                getString(R.string.water_leak_sensor_test_instr1),
                R.drawable.ic_water_leak_sensor_test_instr_one
            )
        )

        val bundle = Bundle()
        bundle.apply {
            putBoolean("replaceFilter", false)
            putString("title", getString(R.string.water_leak_sensor_test))
            putSerializable("list", instructionList)
        }

        return bundle
    }

    /**
     * Assigned in onViewCreated; used by the history observer and by load more and load less.
     */
    lateinit var itemArrayAdapter: ItemArrayAdapter
    /**
     * Each emission keeps the units with a non-blank name, sorted by name, hands them and the
     * selected device to the adapter, and reattaches the list. It also registers one more room
     * observer per emission.
     */
    private fun requestDataObservedForWC(): Observer<ArrayList<WaterControllerProperties>> {
        return Observer { deviceList ->
            waterControllerAdapter.waterControllerDeviceList = deviceList.filter {
                    !it.deviceName.isNullOrBlank() && it.deviceName.trim().isNotEmpty()
                }.sortedBy { it.deviceName }
            sharedViewModel.selectedDevice?.let { waterControllerAdapter.device = it }
            sharedViewModel.room.observe(viewLifecycleOwner) {
                waterControllerAdapter.setRoom(it)
            }
            binding().recyclerview.layoutManager = LinearLayoutManager(requireContext())
            binding().recyclerview.itemAnimator = DefaultItemAnimator()
            binding().recyclerview.adapter = waterControllerAdapter
            // Set on every emission, even an empty one.
            viewModel.isLinkedController.set(true)
            // Compares the count before the name filter, so four linked units count as full even
            // when some have blank names.
            if (deviceList.size == 4) {
                viewModel.isAllLinkedController.set(true)
            } else {
                viewModel.isAllLinkedController.set(false)
            }

        }
    }

    /**
     * Opens the device detail graph for the tapped unit, passing SubDeviceId, SubDeviceName and
     * SubDeviceBackCheck as true.
     */
    private fun onItemClicked(): OnItemClickListener {
        return OnItemClickListener {
            val waterControllerProperties = it as WaterControllerProperties
            val bundle = Bundle()
            bundle.putString("SubDeviceId", waterControllerProperties.id)
            bundle.putString("SubDeviceName", waterControllerProperties.deviceName)
            bundle.putBoolean("SubDeviceBackCheck", true)
            navigateSafe(findNavController(), R.id.device_detail_nav_graph, bundle,simpleNavOption())
        }
    }

    /**
     * Each change event is consumed once; the listed property names pass with no action, and any
     * other name is only logged.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {
        return Observer {
            it.contentIfNotHandled?.let { click ->
                when (click.property) {
                    "target_temp", "energy_save", "fan_speed", "mode", "power",
                    "smart", "swing", "vapour_setting", "mist_setting", "color_temp" -> {

                    }

                    else -> {
                        Log.d(TAG, "unrecognizable property name")
                    }
                }
            }
        }
    }

    /**
     * Sends an error event only when a message can be extracted from the error response.
     */
    private fun trackForErrorMsg(message: String) {
        val errMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errMsg?.let {

            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errMsg,
                WaterControllerHubDeviceViewModel.WATER_CONTROLLER_HUB_SCREEN_NAME,
                WaterControllerHubDeviceViewModel.WATER_CONTROLLER_HUB_DEVICE_TYPE
            )
        }
    }

    private fun showRateAppPopUp() {
        // Reuses one handler; the no-argument Handler binds to the calling thread's looper. The
        // rating check runs after DELAY_SHOWING_RATING_POP_UP unless onPause removes it first.
        handler = handler ?: Handler()
        handler?.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)

    }

    override fun onResume() {
        super.onResume()
        // Logs the session under the hub screen name once linked units have been reported, and
        // under the controller screen name otherwise.
        if (viewModel.isLinkedController.get()) {
            viewModel.firebaseAnalyticEvents.trackUserSessionEvent(WaterControllerHubDeviceViewModel.WATER_CONTROLLER_HUB_SCREEN_NAME)
        } else {
            viewModel.firebaseAnalyticEvents.trackUserSessionEvent(WaterControllerHubDeviceViewModel.WATER_CONTROLLER_SCREEN_NAME)

        }
    }

    /**
     * Loading shows the busy state; success clears it and filters the experiences for this screen;
     * error clears it and shows the message.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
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
            }
        }
    }

    /**
     * Keeps experiences whose displayable_experience attribute is "true". Through direct device
     * entries, an experience is added once for each device with the selected DSN, but only when
     * its water_controller_units attribute contains DSN_unit. The group-based matches from
     * filteringExperiencesBasedOnDevicesInGroupsForWateController are appended for every
     * displayable experience. A null or empty input shows the empty state and leaves the adapter
     * list unchanged.
     */
    private fun setExperiences(association: List<Experience>?) {
        val list = mutableListOf<Experience>()
        if (association != null && association.isNotEmpty()) {
            association.filter {
                it.aylaCollection.custom_attributes.get("displayable_experience") == "true"
            }.map { data ->
                data.aylaCollection.devices.forEach { device ->
                    if (device.dsn == selectedDeviceDSN) {
                        val doContains =
                            data.aylaCollection.custom_attributes.containsKey("water_controller_units")
                        val waterControllerUnits =
                            if (doContains) data.aylaCollection.custom_attributes.get("water_controller_units") else null
                        val unitid = UtilMethods.getUnitUsingUnitId(
                            sharedViewModel.subDeviceId
                        )
                        val dsnWithUnitId = selectedDeviceDSN + "_" + unitid
                        val haveWCSubDeviceExperience =
                            waterControllerUnits?.contains(dsnWithUnitId) ?: false
                        if (doContains && haveWCSubDeviceExperience) {
                            list.add(data)
                        }
                    }

                }
                list.addAll(
                    UtilMethods.filteringExperiencesBasedOnDevicesInGroupsForWateController(
                        experience = data,
                        groupList = groupList,
                        selectedDeviceDSN, sharedViewModel.subDeviceId
                    )
                )
            }

            // The empty state follows whether the filtered list ended up empty, not whether the
            // input was empty.
            if (list.isEmpty()) {
                viewModel.emptyExperiencesVisibility.set(true)
            } else {
                viewModel.emptyExperiencesVisibility.set(false)
            }

            experiencesAdapter.listExperiences = list
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    /**
     * Toggling works only while the device is online and not malfunctioning. Inside the block
     * passed to metadataTriggerType, it requests the opposite active state: loading redraws the
     * row as pending, success writes the new state, and error writes the same value and also draws
     * an alert on the tile.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { experience, isSwitch, binding, position ->
            if (!viewModel.offline.get() && !viewModel.isMalfunctioned.get()) {
                val itemBinding = binding as ItemExperiencesBinding
                ((experience as Experience).aylaCollection).metadataTriggerType() {
                    homeDevicesViewModel.updateExperience(
                        experience, !experience.active
                    ).observe(viewLifecycleOwner) { results ->
                        when (results.status) {
                            Status.ERROR -> {
                                experiencesAdapter.updateExperience(
                                    position,
                                    !experience.active
                                )
                                UtilMethods.alertDeviceTile(
                                    resources.getString(R.string.experience_updating_error),
                                    itemBinding,
                                    requireActivity(),
                                    resources
                                )
                            }
                            Status.LOADING -> {
                                experiencesAdapter.updateExperience(
                                    position,
                                    null
                                )
                            }
                            Status.SUCCESS -> {
                                experiencesAdapter.updateExperience(
                                    position,
                                    !experience.active
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the first end experience whose startExperienceID equals collectionUuid
     * (case-sensitive) and stores its end time as now plus schedule duration plus startDuration,
     * in ms. For example, 600 s plus 60 s gives now + 660000. Any emission of the attribute update
     * then starts the end countdown; with no match, nothing happens.
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>, trigger: CountDown, startDuration: Int,
        collectionUuid: String,
    ) {
        val filteredExperience =
            experiences.filter { collectionUuid.equals(it.aylaCollection.custom_attributes["startExperienceID"], ignoreCase = false) }
        if (filteredExperience.isNotEmpty()) {
            val endExperience = filteredExperience.first()
            val endDuration =
                System.currentTimeMillis() + ((endExperience.aylaCollection.schedule.duration + startDuration) * 1000)
            homeDevicesViewModel.updateCustomAttribute(
                endExperience, endDuration.toString()
            ).observe(viewLifecycleOwner) {
                homeDevicesViewModel.updateCountDownForEndExperience(
                    endExperience, trigger, startDuration
                )
            }
        }
    }

    /**
     * Captures the list position and the pressed row, and fills the dialog view model before
     * show(), because the dialog reads those fields when it opens.
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { item, position, view ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            experienceEnhanceDialogViewModel.selectedExperience = (item as Experience)
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = view
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    private fun getFirstLocationOfExperienceList() {
        // getLocationInWindow writes x into index 0 and y into index 1.
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    /**
     * Updates the adapter row first so the toggle shows at once; the property write goes to the
     * device only when aylaDevice is non-null.
     */
    override fun onWaterControllerPowerPropertyToggleChange(
        dataPoint: Int,
        aylaDevice: AylaDevice?,
        propertyName: String,
        wcSubDeviceId: String
    ) {
        waterControllerAdapter.updateList(dataPoint, aylaDevice, propertyName, wcSubDeviceId)
        aylaDevice?.let {
            viewModel.updateProperty(dataPoint, aylaDevice, propertyName)
        }
    }


    /**
     * Marks each item click event as handled and takes no action for any id.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer { it ->
            it.contentIfNotHandled?.let {
                when (it) {

                }
            }
        }
    }

}

/** Shows the experience at position as on or off (null: pending, only redrawn). */
private fun ExperiencesShortcutAdapter.updateExperience(position: Int, active: Boolean?) {
    // position must be a valid index into listExperiences; a null value leaves the model untouched
    // and only notifies the row.
    active?.let { listExperiences[position].aylaCollection.isActive = it }
    notifyItemChanged(position)
}
