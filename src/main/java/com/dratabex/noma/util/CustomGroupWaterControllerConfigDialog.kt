/*
 * Lets the user pick a water-volume or run-time limit for a group of water controllers and send it
 * to each selected device. onCreateDialog builds an AlertDialog around the inflated binding,
 * onCreateView attaches the view models to that same binding, and onViewCreated loads the devices,
 * seeds progress from the group's server values and wires the seek bar, step buttons, Restart and
 * Cancel. State is split across three scopes: a WCGroupViewModel shared with the parent fragment,
 * two activity-scoped view models, and a dialog-only WaterControllerGroupDialogViewModel. Restart
 * sends data for every customAttributes piece whose key matches a device dsn, then waits for
 * hideDialgProgressFromGroupConfig to emit true before closing.
 */
package com.dratabex.noma.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.CustomGroupWaterControllerConfigDialogBinding
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypes
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponentEnum
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel
import com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupDialogViewModel
import com.google.gson.internal.LinkedTreeMap
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class CustomGroupWaterControllerConfigDialog : Hilt_CustomGroupWaterControllerConfigDialog() {

    /**
     * Created in onCreateDialog and reused by onCreateView. DialogFragment builds its dialog
     * before it asks for the view, so the binding is set by the time onCreateView reads it.
     */
    private lateinit var binding: CustomGroupWaterControllerConfigDialogBinding
    /**
     * Kept so the first Cancel listener can dismiss it. onCreateDialog returns it through a
     * non-null cast.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Scoped to the parent fragment, so the dialog reads and writes the same group state the
     * parent shows. requireParentFragment throws IllegalStateException if the dialog is not shown
     * from a fragment's child fragment manager.
     */
    private val wcGroupViewModel: WCGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity-scoped. It supplies the device list and receives the safety shutoff value that
     * getSafetyShutoffDuration copies in.
     */
    private val groupSharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val waterControllerHubDeviceViewModel: WaterControllerHubDeviceViewModel by activityViewModels()
    /**
     * Scoped to this dialog alone. It holds the in-dialog progress, minimums, maximums and mode
     * flag, which are dropped along with the dialog.
     */
    private val dialogViewModel: WaterControllerGroupDialogViewModel by viewModels()
    private var mDetector: Detector? = null
    /**
     * Step that water seek bar progress is rounded down to: 25 after a drag, 5 after a tap or a
     * step button. Progress 73 gives 50 with 25 and 70 with 5.
     */
    private var waterIncrementor: Int = 25
    /**
     * Same rounding for time: 5 after a drag, 1 after a tap or a step button. Progress 13 gives 10
     * with 5 and stays 13 with 1.
     */
    private var timeIncrementor: Int = 5
    private var isFirstTime = false
    /**
     * Filled by getSafetyShutoffDuration just before each sendDataToServer call that passes it.
     */
    private var safetyShutofDurationValue = 0

    /**
     * Assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException. The listeners and observers that use it and
     * customAttributes are registered after that assignment.
     */
    lateinit var selectedDevices: List<AylaDevice>
    /**
     * Maps a device dsn to a comma-separated string. Each piece goes to UtilMethods to get an
     * alarm unit id and the spray on and off times.
     */
    lateinit var customAttributes: LinkedTreeMap<String, String>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(requireContext())
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.custom_group_water_controller_config_dialog,
                null,
                false
            )
        // Inflated with a null parent because no container exists yet. Its root becomes the
        // dialog's content.
        val alertDialogBuilder = AlertDialog.Builder(requireContext()).setView(binding.root)

        // A view holds only one click listener, so the listener set in onViewCreated replaces this
        // one.
        binding.btnWcConfigCancel.setOnClickListener {
            alertDialog?.dismiss()
        }
        alertDialog = alertDialogBuilder.create()
        val background = requireContext().getDrawable(R.drawable.bg_corner_card_white)
        // Insets the white card background by 20 pixels on every side, so the window shows a
        // margin around the card.
        val inset = InsetDrawable(background, 20)
        alertDialog?.window?.setBackgroundDrawable(inset)
        // A touch outside the dialog does not close it. Only Cancel, or the progress signal after
        // Restart, dismisses it.
        alertDialog?.setCanceledOnTouchOutside(false)
        return alertDialog as AlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root already set as the dialog's content instead of inflating again. With
        // this fragment as lifecycle owner, the binding can follow LiveData from both view models.
        binding.viewModel = wcGroupViewModel
        binding.dialogViewModel = dialogViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops null entries so the later loops can read dsn without null checks.
        selectedDevices = groupSharedViewModel.devices.filterNotNull()
        customAttributes = wcGroupViewModel.customAttributes

        // Calls initialize once per selected device, each time with the same subDeviceId.
        selectedDevices.let {
            for (devices in it) {
                dialogViewModel.initialize(devices, wcGroupViewModel.subDeviceId)
            }
        }

        // Created before the seek bar listener is attached. The listener's callbacks use !! and
        // depend on this field being set.
        mDetector = Detector()
        // A spray type picked in the component goes to sprayObserved. That writes swcSprayType and
        // resends spray times to the matching devices.
        binding.layoutSprayTypeControls.sprayType.observe(
            viewLifecycleOwner,
            sprayObserved()
        )
        // The reverse direction: group spray type data sets the component's buttons.
        wcGroupViewModel.swcSprayTypeData.observe(
            viewLifecycleOwner,
            requestSprayTypedataObserved(),
        )
        binding.wcLimitComponent.mode.observe(
            viewLifecycleOwner, onModeChanged()
        )
        // Seeds the mode and progress before the step below runs and before the listener exists.
        setData()
        // Moves the progress by 25 in water mode or 5 in time mode. The listener is not attached
        // yet, so the rounding code does not run for this change.
        if(dialogViewModel.showWaterLayout.get())
            binding.sbWaterControllerCustomDialog.incrementProgressBy(25)
        else
            binding.sbWaterControllerCustomDialog.incrementProgressBy(5)
        binding.sbWaterControllerCustomDialog.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Reports every change to the detector. onStopTrackingTouch later asks the
                // detector whether the gesture was a tap or a drag.
                mDetector!!.onProgressChanged(fromUser)

                val text = if (dialogViewModel.showWaterLayout.get()) {
                    val waterProgress = ((progress) / waterIncrementor) * waterIncrementor
                    dialogViewModel.dialogWaterSeekBarProgress.run {
                        set(waterProgress)
                    }
                    // Mirrors the rounded progress into the dialog's server value so both always
                    // hold the chosen limit.
                    dialogViewModel.waterUsageValueFromServer.set(dialogViewModel.dialogWaterSeekBarProgress.get())
                    val waterLimit = waterProgress.toString() + resources.getString(R.string.wc_litres)
                    // When volumeUpdated is at or above the chosen limit (40 against 25), the
                    // continue area dims to 0.3 and the switch is hidden. Below it (40 against
                    // 50), both show fully. A null value skips this, and a non-numeric string
                    // throws.
                    wcGroupViewModel.volumeUpdated.value?.toInt()?.let {
                        if (it >= waterProgress) {
                            binding.continueLayout?.alpha = 0.3f
                            binding.configDialogSwitchItem.visibility = View.INVISIBLE
                        } else {
                            binding.continueLayout?.alpha = 1.0f
                            binding.configDialogSwitchItem.visibility = View.VISIBLE
                        }
                    }
                    waterLimit
                } else {
                    val timeProgress = ((progress) / timeIncrementor) * timeIncrementor
                    val timeLimit =  "$timeProgress " + resources.getString(R.string.wc_minutes)
                    dialogViewModel.dialogTimeSeekBarProgress.run {
                        set(timeProgress)
                    }
                    dialogViewModel.durationValueFromServer.set(dialogViewModel.dialogTimeSeekBarProgress.get())
                    // Same dimming rule as water, compared against runtimeUpdated.
                    wcGroupViewModel.runtimeUpdated.value?.toInt()?.let {
                        if (it >= timeProgress) {
                            binding.continueLayout?.alpha = 0.3f
                            binding.configDialogSwitchItem.visibility = View.INVISIBLE
                        } else {
                            binding.continueLayout?.alpha = 1.0f
                            binding.configDialogSwitchItem.visibility = View.VISIBLE
                        }
                    }
                    timeLimit
                }
                // The shown text is the rounded value followed by the litres or minutes string.
                binding.tvWaterValue.text = text

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mDetector!!.onStartTrackingTouch()
                // Every touch starts with the drag minimums, 5 minutes and 25 litres, because the
                // gesture kind is not known yet.
                dialogViewModel.dialogSeekBarTimeMin.set(5)
                dialogViewModel.dialogSeekBarWaterMin.set(25)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mDetector!!.onStopTrackingTouch()
                // A tap switches to fine steps and lower minimums; a drag switches to coarse ones.
                // These values stay until the next gesture or step-button press, and any other
                // action type leaves them unchanged.
                when (mDetector!!.actionType) {
                    IOnSeekBarChangeListener.ACTION_TYPE_CLICK -> {
                        dialogViewModel.dialogSeekBarTimeMin.set(1)
                        dialogViewModel.dialogSeekBarWaterMin.set(5)
                        waterIncrementor = 5
                        timeIncrementor = 1
                    }
                    IOnSeekBarChangeListener.ACTION_TYPE_DRAG -> {
                        dialogViewModel.dialogSeekBarTimeMin.set(5)
                        dialogViewModel.dialogSeekBarWaterMin.set(25)
                        waterIncrementor = 25
                        timeIncrementor = 5
                    }
                }
                // Cleared so the next gesture is classified on its own.
                mDetector!!.reset()
            }
        })

        /** Click Listener for increasing Seek bar progress **/
        binding.layoutIncsCustomDialog.setOnClickListener {
            isFirstTime = false
            // Lowers the minimums to the tap values before stepping.
            dialogViewModel.dialogSeekBarTimeMin.set(1)
            dialogViewModel.dialogSeekBarWaterMin.set(5)

            if (dialogViewModel.showWaterLayout.get()) {
                // Three cases: above the maximum clamps to the maximum without stepping, equal to
                // it does nothing, otherwise adds 5. With a maximum of 100, 95 becomes 100, and
                // 100 stays 100.
                if (dialogViewModel.dialogWaterSeekBarProgress.get() > dialogViewModel.dialogSeekBarWaterMax.get()) {
                    dialogViewModel.dialogWaterSeekBarProgress.set(dialogViewModel.dialogSeekBarWaterMax.get())
                } else if (dialogViewModel.dialogWaterSeekBarProgress.get() == dialogViewModel.dialogSeekBarWaterMax.get()) {
                    return@setOnClickListener
                } else {
                    // Set to 5 so a later seek bar callback keeps the stepped value instead of
                    // rounding it to 25s; 55 would otherwise become 50.
                    waterIncrementor = 5
                    dialogViewModel.dialogWaterSeekBarProgress.set(dialogViewModel.dialogWaterSeekBarProgress.get() + 5)

                    wcGroupViewModel.volumeUpdated.value?.toInt()?.let {
                        if (it >= dialogViewModel.dialogWaterSeekBarProgress.get()) {
                            binding.continueLayout?.alpha = 0.3f
                            binding.configDialogSwitchItem.visibility = View.INVISIBLE
                        } else {
                            binding.continueLayout?.alpha = 1.0f
                            binding.configDialogSwitchItem.visibility = View.VISIBLE
                        }
                    }

                    // Mirrors the new progress into the dialog's server value, as the seek bar
                    // path does.
                    dialogViewModel.waterUsageValueFromServer.set(dialogViewModel.dialogWaterSeekBarProgress.get())
                }
            } else {

                if (dialogViewModel.dialogTimeSeekBarProgress.get() > dialogViewModel.dialogSeekBarTimeMax.get()) {
                    dialogViewModel.dialogTimeSeekBarProgress.set(dialogViewModel.dialogSeekBarTimeMax.get())
                } else if (dialogViewModel.dialogTimeSeekBarProgress.get() == dialogViewModel.dialogSeekBarTimeMax.get()) {
                    return@setOnClickListener
                } else {
                    // Set to 1 for the same reason; under 5, a value of 13 would round down to 10.
                    timeIncrementor = 1
                    dialogViewModel.dialogTimeSeekBarProgress.set(dialogViewModel.dialogTimeSeekBarProgress.get() + timeIncrementor)

                    wcGroupViewModel.runtimeUpdated.value?.toInt()?.let {
                        if (it >= dialogViewModel.dialogTimeSeekBarProgress.get()) {
                            binding.continueLayout?.alpha = 0.3f
                            binding.configDialogSwitchItem.visibility = View.INVISIBLE
                        } else {
                            binding.continueLayout?.alpha = 1.0f
                            binding.configDialogSwitchItem.visibility = View.VISIBLE
                        }
                    }

                    dialogViewModel.durationValueFromServer.set(dialogViewModel.dialogTimeSeekBarProgress.get())
                }
            }
        }


        /** Click Listener for decreasing the progress of seek bar **/
        binding.layoutDescCustomDialog.setOnClickListener {
            isFirstTime = false
            // The minimum is reset before the comparison, so the floor is 5 litres or 1 minute.
            dialogViewModel.dialogSeekBarTimeMin.set(1)
            dialogViewModel.dialogSeekBarWaterMin.set(5)
            if (dialogViewModel.showWaterLayout.get()) {
                // Below the minimum raises to the minimum, equal to it does nothing, otherwise
                // subtracts 5. With a minimum of 5, 10 becomes 5, and further clicks change
                // nothing.
                if (dialogViewModel.dialogWaterSeekBarProgress.get() < dialogViewModel.dialogSeekBarWaterMin.get()) {
                    dialogViewModel.dialogWaterSeekBarProgress.set(dialogViewModel.dialogSeekBarWaterMin.get())
                } else if (dialogViewModel.dialogWaterSeekBarProgress.get() == dialogViewModel.dialogSeekBarWaterMin.get()) {
                    return@setOnClickListener
                } else {
                    waterIncrementor = 5
                    dialogViewModel.dialogWaterSeekBarProgress.set(dialogViewModel.dialogWaterSeekBarProgress.get() - 5)

                    wcGroupViewModel.volumeUpdated.value?.toInt()?.let {
                        if (it >= dialogViewModel.dialogWaterSeekBarProgress.get()) {
                            binding.continueLayout?.alpha = 0.3f
                            binding.configDialogSwitchItem.visibility = View.INVISIBLE
                        } else {
                            binding.continueLayout?.alpha = 1.0f
                            binding.configDialogSwitchItem.visibility = View.VISIBLE
                        }
                    }

                    dialogViewModel.waterUsageValueFromServer.set(dialogViewModel.dialogWaterSeekBarProgress.get())
                }
            } else {
                // Time follows the same three cases with a floor of 1 minute and steps of 1.
                if (dialogViewModel.dialogTimeSeekBarProgress.get() < dialogViewModel.dialogSeekBarTimeMin.get()) {
                    dialogViewModel.dialogTimeSeekBarProgress.set(dialogViewModel.dialogSeekBarTimeMin.get())
                } else if (dialogViewModel.dialogTimeSeekBarProgress.get() == dialogViewModel.dialogSeekBarTimeMin.get()) {
                    return@setOnClickListener
                } else {
                    timeIncrementor = 1
                    dialogViewModel.dialogTimeSeekBarProgress.set(dialogViewModel.dialogTimeSeekBarProgress.get() - timeIncrementor)

                    wcGroupViewModel.runtimeUpdated.value?.toInt()?.let {
                        if (it >= dialogViewModel.dialogTimeSeekBarProgress.get()) {
                            binding.continueLayout?.alpha = 0.3f
                            binding.configDialogSwitchItem.visibility = View.INVISIBLE
                        } else {
                            binding.continueLayout?.alpha = 1.0f
                            binding.configDialogSwitchItem.visibility = View.VISIBLE
                        }
                    }

                    dialogViewModel.durationValueFromServer.set(dialogViewModel.dialogTimeSeekBarProgress.get())
                }
            }
        }

        /** Sends the new configuration for every selected device on restart **/
        binding.btnWcConfigRestart.setOnClickListener {
            // Whatever the connectivity check finds, the code below still runs and sends.
            showOfflineToastMsg()
            // Computed once and used for every device.
            val waterLevel = setConfigDataToSendToServer(
                wcGroupViewModel.volumeUpdated,
                wcGroupViewModel.runtimeUpdated
            )
            // Devices are matched to entries by dsn, and a device without an entry gets nothing.
            // Each comma piece triggers its own send, spray update and manual switch update, so a
            // value of three pieces sends three times.
            selectedDevices?.let { selectedDevices ->
                customAttributes?.let { customAttributes ->
                    selectedDevices.forEach { devices ->
                        for ((key, value) in customAttributes) {
                            if (devices.dsn == key) {
                                val delimitedList = value.split(",")
                                for (mat in delimitedList) {
                                    val alarmValue = UtilMethods.getUnitIdUsingUnit(mat)
                                    // Refreshed right before each send, because sendDataToServer
                                    // receives the field this call fills.
                                    getSafetyShutoffDuration(groupSharedViewModel)
                                    wcGroupViewModel.sendDataToServer(
                                        dialogViewModel.showWaterLayout.get(),
                                        waterLevel,
                                        devices,
                                        alarmValue,
                                        safetyShutofDurationValue
                                    )
                                    val spray =
                                        UtilMethods.getSprayOffTimeWithUnit(mat)
                                    val spayOn =
                                        UtilMethods.getSprayOnTimeWithUnit(mat)
                                    wcGroupViewModel.sprayTypeUpdateProperty(
                                        spray,
                                        spayOn,
                                        devices
                                    )
                                    wcGroupViewModel.manualSwitchUpdateProperty(
                                        devices,
                                        alarmValue
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Copies the dialog's mode into the group view model, so the parent follows the limit
            // type that was sent.
            if(dialogViewModel.showWaterLayout.get())
                wcGroupViewModel.showWaterLayout.set(true)
            else
                wcGroupViewModel.showWaterLayout.set(false)

            // Restart stays hidden and progress stays shown until hideDialogProgress swaps them
            // back.
            binding.btnWcConfigRestart.visibility = View.INVISIBLE
            binding.progressLayout.visibility = View.VISIBLE
        }
        binding.btnWcConfigCancel.setOnClickListener {
            // Branches on the group's mode, not the dialog's. In water mode it copies water
            // progress and sets the Time limit type; otherwise it copies time progress and sets
            // the Water limit type.
            if (wcGroupViewModel.showWaterLayout.get()){
                wcGroupViewModel.waterSeekBarProgress.set(dialogViewModel.dialogWaterSeekBarProgress.get())
                wcGroupViewModel.limitTypeButtonsControls.set(WaterControllerLimitTypes.Time)
            }else{
                wcGroupViewModel.waterSeekBarProgress.set(dialogViewModel.dialogTimeSeekBarProgress.get())
                wcGroupViewModel.limitTypeButtonsControls.set(WaterControllerLimitTypes.Water)
            }

            // Resends spray times for each matching device piece, with the same dsn matching as
            // Restart. No limit or manual switch data is sent here.
            selectedDevices?.let { selectedDevices ->
                customAttributes?.let { customAttributes ->
                    selectedDevices.forEach { deviceAylaDevice ->
                        for ((ledDevice, value) in customAttributes) {
                            if (deviceAylaDevice.dsn == ledDevice) {
                                val delimitedList = value.split(",")
                                for (mat in delimitedList) {
                                    val spray = UtilMethods.getSprayOffTimeWithUnit(mat)
                                    val spayOn = UtilMethods.getSprayOnTimeWithUnit(mat)
                                    wcGroupViewModel.sprayTypeUpdateProperty(
                                        spray,
                                        spayOn,
                                        deviceAylaDevice
                                    )
                                }
                            }
                        }
                    }
                }
            }
            wcGroupViewModel.onCancelClick()
            // The dialog reference can be null, and then dismiss is skipped.
            dialog?.dismiss()
        }

        // Only a true value closes the dialog. Observing with viewLifecycleOwner means values sent
        // after the view is destroyed are not delivered here.
        dialogViewModel.hideDialgProgressFromGroupConfig.observe(viewLifecycleOwner) {
            if (it)
                hideDialogProgress()
        }
    }

    /** Hides progress bar and closes the dialog **/
    private fun hideDialogProgress() {
        // Puts Restart back and removes the progress area from the layout before dismissing.
        binding.btnWcConfigRestart.visibility = View.VISIBLE
        binding.progressLayout.visibility = View.GONE
        dialog?.dismiss()
    }

    /** Sets config data depends on customized data or default data **/
    private fun setConfigDataToSendToServer(
        volumeUpdated: MutableLiveData<String?>,
        runtimeUpdated: MutableLiveData<String?>
    ): Int {
        // When the switch is checked and the new limit is above the amount already used, only the
        // difference is sent: limit 100 with 40 used sends 60, and limit 30 with 40 used sends 30.
        // With the switch unchecked, or with no amount used yet, the full limit is sent. A
        // non-null amount must be a numeric string, or toInt throws.
        val volume = volumeUpdated.value
        val runTime = runtimeUpdated.value

        return if (dialogViewModel.showWaterLayout.get()) {
            val currentWaterLevel = dialogViewModel.dialogWaterSeekBarProgress.get()
            val parsedIntVolume = volume?.toInt()
            // The step handlers hide the switch with INVISIBLE, which does not uncheck it. A
            // hidden but checked switch still selects the difference here.
            if (binding.configDialogSwitchItem.isChecked) {
                if (parsedIntVolume != null && currentWaterLevel > parsedIntVolume) {
                    currentWaterLevel - parsedIntVolume
                } else {
                    currentWaterLevel
                }
            } else {
                currentWaterLevel
            }
        } else {
            val currentRunTime = dialogViewModel.dialogTimeSeekBarProgress.get()
            val parsedIntRunTime = runTime?.toInt()
            if (binding.configDialogSwitchItem.isChecked) {
                if (parsedIntRunTime != null && currentRunTime > parsedIntRunTime) {
                    currentRunTime - parsedIntRunTime
                } else {
                    currentRunTime
                }
            } else {
                currentRunTime
            }
        }
    }

    /** Handles the data for all relate this spray type has been changed */
    private fun sprayObserved(): Observer<Event<SWCSprayTypeComponentEnum>> {
        return Observer { response ->
            response.contentIfNotHandled?.let {
                when (it) {
                    // Continuous writes 0 and Intermittent writes 5. Any other value leaves
                    // swcSprayType unchanged, but the spray times below are still resent.
                    SWCSprayTypeComponentEnum.Continuous -> wcGroupViewModel.swcSprayType.set(0)
                    SWCSprayTypeComponentEnum.Intermittent -> wcGroupViewModel.swcSprayType.set(5)
                    else -> {}
                }
                // Same dsn matching and per-piece loop as Cancel, sending only spray on and off
                // times.
                selectedDevices?.let { selectedDevices ->
                    customAttributes?.let { customAttributes ->
                        selectedDevices.forEach { deviceAylaDevice ->
                            for ((ledDevice, value) in customAttributes) {
                                if (deviceAylaDevice.dsn == ledDevice) {
                                    val delimitedList = value.split(",")
                                    for (mat in delimitedList) {
                                        val spray = UtilMethods.getSprayOffTimeWithUnit(mat)
                                        val spayOn = UtilMethods.getSprayOnTimeWithUnit(mat)
                                        wcGroupViewModel.sprayTypeUpdateProperty(
                                            spray,
                                            spayOn,
                                            deviceAylaDevice
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /** Handle the data here on mode has been changed **/
    private fun onModeChanged(): Observer<Event<WaterControllerLimitTypes>> {
        return Observer {
            // Only non-null content reaches setModeToUI.
            it.contentIfNotHandled?.let { onModeChanged ->
                dialogViewModel.setModeToUI(onModeChanged)
            }
        }
    }

    /** Handles the data for all relate request spray type data **/
    private fun requestSprayTypedataObserved(): Observer<Int> {
        return Observer { value ->
            if (value == 5)
                binding.layoutSprayTypeControls.changeButtonStatus(SWCSprayTypeComponentEnum.Intermittent)
            else
                binding.layoutSprayTypeControls.changeButtonStatus(SWCSprayTypeComponentEnum.Continuous)
        }
    }

    /** Sets the dialog's mode and seek bar progress from the group's server values */
    private fun setData() {
        isFirstTime = true
        // The mode comes from the group view model. Only that mode's progress and server value are
        // seeded; the other mode keeps the dialog view model's own values.
        if(wcGroupViewModel.showWaterLayout.get()){
            dialogViewModel.setModeToUI(WaterControllerLimitTypes.Water)
            val data = wcGroupViewModel.waterUsageValueFromServer.get()
            dialogViewModel.dialogWaterSeekBarProgress.set(data)
            dialogViewModel.waterUsageValueFromServer.set(wcGroupViewModel.waterUsageValueFromServer.get())
        }else{
            dialogViewModel.setModeToUI(WaterControllerLimitTypes.Time)
            val data = wcGroupViewModel.durationValueFromServer.get()
            dialogViewModel.dialogTimeSeekBarProgress.set(data)
            dialogViewModel.durationValueFromServer.set(wcGroupViewModel.durationValueFromServer.get())
        }
    }

    /** show  Toast Message if not connected **/
    private fun showOfflineToastMsg() {
        // With no context, as when detached, the check is skipped.
        context?.let {
            UtilMethods.checkingForWaterController(
                it,
                selectedDevices,
                customAttributes,
                false,
                true
            )
        }
    }

    /** Gets safety shutoff duration **/
    private fun getSafetyShutoffDuration(groupSharedViewModel: GroupDetailSharedViewModel) {
        // The hub value is read twice. One read goes into the group shared view model and the
        // other into the field passed to sendDataToServer.
        val namedProperty =
            waterControllerHubDeviceViewModel.safetyShutoffValueOnDeviceChange.get()
        groupSharedViewModel.safetyShutoffValueChange =
            waterControllerHubDeviceViewModel.safetyShutoffValueOnDeviceChange.get()
        safetyShutofDurationValue = namedProperty
    }
}
