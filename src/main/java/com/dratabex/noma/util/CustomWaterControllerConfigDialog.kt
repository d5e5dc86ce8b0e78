/*
 * Shows a dialog for setting a water controller's limit, either a water volume in litres or a
 * runtime in minutes, and sending that limit to the device. setData copies the hub view model's
 * current values into the dialog view model. The seek bar and the plus and minus buttons then edit
 * the dialog view model's progress fields and mirror each change into its matching FromServer
 * field. Restart turns the chosen limit into the value to send and passes it, with the safety
 * shutoff and spray timing, to the hub view model, while Cancel copies the progress back and
 * closes. waterIncrementor and timeIncrementor are the shared step sizes: touch gestures and the
 * buttons change them, and the seek bar snaps every value to them.
 */
package com.dratabex.noma.util

import android.app.Dialog
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.CustomWaterControllerConfigDialogBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypes
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponentEnum
import com.dratabex.noma.ui.device.watercontroller.WaterControllerDialogViewModel
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_CustomWaterControllerConfigDialog superclass that performs the field
 * injection for this DialogFragment.
 */
@AndroidEntryPoint(DialogFragment::class)
class CustomWaterControllerConfigDialog : Hilt_CustomWaterControllerConfigDialog() {

    /**
     * Inflated in onCreateDialog and returned again from onCreateView, so onCreateDialog must run
     * first; DialogFragment does call it before onCreateView.
     */
    private lateinit var binding: CustomWaterControllerConfigDialogBinding

    /**
     * Kept so the first Cancel listener in onCreateDialog can dismiss the dialog.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Scoped to the parent fragment, so every value written here is shared with the screen that
     * opened the dialog.
     */
    private val waterControllerHubDeviceViewModel: WaterControllerHubDeviceViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    /**
     * Filled by getSafetyShutoffDuration right before each send in the Restart handler.
     */
    private var safetyShutofDurationValue = 0
    /**
     * Scoped to this dialog; holds the seek bar progress, its bounds and the active mode.
     */
    private val dialogViewModel: WaterControllerDialogViewModel by viewModels()

    private var mDetector: Detector? = null

    /**
     * Seek bar snapping step in litres: 25 for drags, 5 after a click or a plus or minus press.
     */
    private var waterIncrementor = 25
    /**
     * Seek bar snapping step in minutes: 5 for drags, 1 after a click or a plus or minus press.
     */
    private var timeIncrementor = 5

    private var isFirstTime = false
    /**
     * Builds the AlertDialog around the data-bound layout, with a rounded inset background;
     * tapping outside the dialog does not cancel it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var builder = AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        // The parent is null because the AlertDialog attaches the root view itself through
        // setView.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_water_controller_config_dialog, null, false)

        builder.setView(binding.root)
        // onViewCreated sets a new click listener on this same button, and that later listener
        // replaces this one.
        binding.btnWcConfigCancel.setOnClickListener {
            alertDialog?.dismiss()
        }

        alertDialog = builder.create()
        val backgroundDrawable =
            requireContext().getDrawable(R.drawable.bg_corner_card_white)
        // Insets the card background by 20 pixels on each side, so a margin shows around the card.
        val backgroundInsetDrawable = InsetDrawable(backgroundDrawable, 20)
        alertDialog?.window?.setBackgroundDrawable(backgroundInsetDrawable)
        alertDialog?.setCanceledOnTouchOutside(false)

        // The cast cannot fail, because alertDialog was assigned two lines above.
        return alertDialog as AlertDialog
    }

    /**
     * Returns the root already given to the AlertDialog. Setting the lifecycle owner lets the
     * layout's binding expressions follow LiveData changes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.viewModel = waterControllerHubDeviceViewModel
        binding.dialogViewModel = dialogViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no device is selected, the dialog view model is not initialized and keeps its
        // default state.
        sharedViewModel.selectedDevice?.let { nonNullDevice ->
            dialogViewModel.initialize(nonNullDevice, deviceId = waterControllerHubDeviceViewModel.subDeviceId)
        }
        mDetector = Detector()

        // Both component streams carry Event wrappers, so each emission is acted on at most once,
        // even after reconfiguration.
        binding.layoutSprayTypeControls.sprayType.observe(viewLifecycleOwner, sprayObserved())
        binding.wcLimitComponent.mode.observe(viewLifecycleOwner, onModeChanged())

        // Keeps the spray type buttons in step with the hub's spray type value.
        waterControllerHubDeviceViewModel.swcSprayTypeData.observe(viewLifecycleOwner, requestSprayTypedataObserved())

        setData()

        // incrementProgressBy moves the progress by one coarse step. It runs before the change
        // listener is attached, so no listener call follows from it.
        if (dialogViewModel.showWaterLayout.get()) {
            binding.sbWaterControllerCustomDialog.incrementProgressBy(25)
        } else {
            binding.sbWaterControllerCustomDialog.incrementProgressBy(5)
        }

        binding.sbWaterControllerCustomDialog.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Rounds the raw progress down to the current step with integer division, for example
            // 63 / 25 * 25 = 50, or 60 with a step of 5. It stores the result and compares it with
            // the device's current reading. If the device has already reached the target, the
            // continue row is dimmed to 0.3 and the switch is hidden; a null reading leaves both
            // unchanged.
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                mDetector!!.onProgressChanged(fromUser)
                val valueToDisplay: String
                if (dialogViewModel.showWaterLayout.get()) {
                    // Snap the progress to the current step size
                    val progressVal = progress / waterIncrementor * waterIncrementor
                    dialogViewModel.dialogWaterSeekBarProgress.set(progressVal)
                    // Mirrors the snapped value so that the dialog's FromServer field always holds
                    // the latest chosen limit.
                    dialogViewModel.waterUsageValueFromServer.set(dialogViewModel.dialogWaterSeekBarProgress.get())

                    valueToDisplay = progressVal.toString() + resources.getString(R.string.wc_litres)
                    val currentWaterUsage = waterControllerHubDeviceViewModel.volumeUpdated.value?.toInt()
                    currentWaterUsage?.let {
                        if (it >= progressVal) {
                            binding.continueLayout?.alpha = 0.3f
                            binding.configDialogSwitchItem.visibility = View.INVISIBLE
                        } else {
                            binding.continueLayout?.alpha = 1.0f
                            binding.configDialogSwitchItem.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Time mode example: a raw progress of 13 gives 10 with a step of 5, or 13
                    // with a step of 1.
                    val progressVal = progress / timeIncrementor * timeIncrementor
                    valueToDisplay = progressVal.toString() + " " + resources.getString(R.string.wc_minutes)
                    dialogViewModel.dialogTimeSeekBarProgress.set(progressVal)
                    dialogViewModel.durationValueFromServer.set(dialogViewModel.dialogTimeSeekBarProgress.get())

                    val currentTime = waterControllerHubDeviceViewModel.runtimeUpdated.value?.toInt()
                    currentTime?.let {
                        if (it >= progressVal) {
                            binding.continueLayout?.alpha = 0.3f
                            binding.configDialogSwitchItem.visibility = View.INVISIBLE
                        } else {
                            binding.continueLayout?.alpha = 1.0f
                            binding.configDialogSwitchItem.visibility = View.VISIBLE
                        }
                    }
                }

                // The label always shows the snapped value, not the raw seek bar position.
                binding.tvWaterValue.text = valueToDisplay
            }

            // Each new touch starts with the coarse minimums of 5 minutes and 25 litres until the
            // gesture is classified.
            override fun onStartTrackingTouch(seek: SeekBar?) {
                mDetector!!.onStartTrackingTouch()
                dialogViewModel.dialogSeekBarTimeMin.set(5)
                dialogViewModel.dialogSeekBarWaterMin.set(25)
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                mDetector!!.onStopTrackingTouch()
                // A click uses fine steps, a drag uses coarse steps
                if (mDetector!!.actionType.equals(IOnSeekBarChangeListener.ACTION_TYPE_CLICK)) {
                    dialogViewModel.dialogSeekBarTimeMin.set(1)
                    dialogViewModel.dialogSeekBarWaterMin.set(5)
                    waterIncrementor = 5
                    timeIncrementor = 1
                } else if (mDetector!!.actionType!!.equals(IOnSeekBarChangeListener.ACTION_TYPE_DRAG)) {
                    dialogViewModel.dialogSeekBarTimeMin.set(5)
                    dialogViewModel.dialogSeekBarWaterMin.set(25)
                    waterIncrementor = 25
                    timeIncrementor = 5
                }
                // Clears the detector's state so the next gesture is classified on its own.
                mDetector!!.reset()
            }
        })

        // Plus button: sets the fine minimums and adds one fine step in the active mode, 5 litres
        // or 1 minute. A value above the maximum is pulled back to it, and a value already at the
        // maximum does nothing. For example, 45 litres with a maximum of 100 becomes 50. Only the
        // add branch updates the continue row and the FromServer mirror.
        binding.layoutIncsCustomDialog.setOnClickListener {
            dialogViewModel.dialogSeekBarTimeMin.set(1)
            dialogViewModel.dialogSeekBarWaterMin.set(5)

            isFirstTime = false
            if (dialogViewModel.showWaterLayout.get()) {
                if (dialogViewModel.dialogWaterSeekBarProgress.get() > dialogViewModel.dialogSeekBarWaterMax.get()) {
                    dialogViewModel.dialogWaterSeekBarProgress.set(dialogViewModel.dialogSeekBarWaterMax.get())
                } else if (dialogViewModel.dialogWaterSeekBarProgress.get() == dialogViewModel.dialogSeekBarWaterMax.get()) {
                    return@setOnClickListener
                } else {
                    // Also switches the seek bar to 5 litre snapping, so later drags of the bar
                    // keep the fine value.
                    waterIncrementor = 5
                    dialogViewModel.dialogWaterSeekBarProgress.set(
                        dialogViewModel.dialogWaterSeekBarProgress.get() + 5
                    )
                    val currentWaterUsage = waterControllerHubDeviceViewModel.volumeUpdated.value?.toInt()
                    currentWaterUsage?.let {
                        if (it >= dialogViewModel.dialogWaterSeekBarProgress.get()) {
                            binding.continueLayout.alpha = 0.3f
                            binding.configDialogSwitchItem.visibility = View.INVISIBLE
                        } else {
                            binding.continueLayout.alpha = 1.0f
                            binding.configDialogSwitchItem.visibility = View.VISIBLE
                        }
                    }
                    dialogViewModel.waterUsageValueFromServer.set(dialogViewModel.dialogWaterSeekBarProgress.get())
                }
            } else {
                // Time branch of the plus button: same clamp and stop rules against the time
                // maximum, with a 1 minute step.
                if (dialogViewModel.dialogTimeSeekBarProgress.get() > dialogViewModel.dialogSeekBarTimeMax.get()) {
                    dialogViewModel.dialogTimeSeekBarProgress.set(dialogViewModel.dialogSeekBarTimeMax.get())
                } else if (dialogViewModel.dialogTimeSeekBarProgress.get() == dialogViewModel.dialogSeekBarTimeMax.get()) {
                    return@setOnClickListener
                } else {
                    timeIncrementor = 1
                    dialogViewModel.dialogTimeSeekBarProgress.set(dialogViewModel.dialogTimeSeekBarProgress.get() + timeIncrementor)
                    val currentTime = waterControllerHubDeviceViewModel.runtimeUpdated.value?.toInt()
                    currentTime?.let {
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

        // Minus button: the mirror of plus. It compares against the fine minimums just set, 5
        // litres or 1 minute. A value below the minimum is raised to it, a value at the minimum
        // does nothing, and any other value drops by one step, for example 30 litres becomes 25.
        binding.layoutDescCustomDialog.setOnClickListener {
            dialogViewModel.dialogSeekBarTimeMin.set(1)
            dialogViewModel.dialogSeekBarWaterMin.set(5)

            isFirstTime = false
            if (dialogViewModel.showWaterLayout.get()) {
                if (dialogViewModel.dialogWaterSeekBarProgress.get() < dialogViewModel.dialogSeekBarWaterMin.get()) {
                    dialogViewModel.dialogWaterSeekBarProgress.set(dialogViewModel.dialogSeekBarWaterMin.get())
                } else if (dialogViewModel.dialogWaterSeekBarProgress.get() == dialogViewModel.dialogSeekBarWaterMin.get()) {
                    return@setOnClickListener
                } else {
                    waterIncrementor = 5
                    dialogViewModel.dialogWaterSeekBarProgress.set(
                        dialogViewModel.dialogWaterSeekBarProgress.get() - 5
                    )
                    val currentWaterUsage = waterControllerHubDeviceViewModel.volumeUpdated.value?.toInt()
                    currentWaterUsage?.let {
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
                // Time branch of the minus button: for example, 10 minutes becomes 9, and 1 minute
                // stays where it is.
                if (dialogViewModel.dialogTimeSeekBarProgress.get() < dialogViewModel.dialogSeekBarTimeMin.get()) {
                    dialogViewModel.dialogTimeSeekBarProgress.set(dialogViewModel.dialogSeekBarTimeMin.get())
                } else if (dialogViewModel.dialogTimeSeekBarProgress.get() == dialogViewModel.dialogSeekBarTimeMin.get()) {
                    return@setOnClickListener
                } else {
                    timeIncrementor = 1
                    dialogViewModel.dialogTimeSeekBarProgress.set(dialogViewModel.dialogTimeSeekBarProgress.get() - timeIncrementor)
                    val currentTime = waterControllerHubDeviceViewModel.runtimeUpdated.value?.toInt()
                    currentTime?.let {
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

        // Restart: computes the value to send, refreshes the safety shutoff, and sends both with
        // the active mode. It then pushes the spray on and off times and the manual switch state,
        // and copies the mode to the hub. The button stays hidden behind the progress view until
        // hideDialgProgressFromConfig emits true.
        binding.btnWcConfigRestart.setOnClickListener {
            val dataToSendToServer = setConfigDataToSendToServer(
                waterControllerHubDeviceViewModel.volumeUpdated,
                waterControllerHubDeviceViewModel.runtimeUpdated
            )
            // Must run before sendDataToServer, because it fills safetyShutofDurationValue, which
            // that call reads.
            getSafetyShutoffDuration(sharedViewModel)
            waterControllerHubDeviceViewModel.sendDataToServer(
                dialogViewModel.showWaterLayout.get(),
                dataToSendToServer,
                safetyShutofDurationValue
            )

            // Uses the WithUnit variants of the spray times, while Cancel uses the plain getters.
            val sprayFlowOffInMilliSeconds = UtilMethods.getSprayOffTimeWithUnit(sharedViewModel.subDeviceId)
            val sprayFlowOnInMilliSeconds = UtilMethods.getSprayOnTimeWithUnit(sharedViewModel.subDeviceId)
            waterControllerHubDeviceViewModel.sprayTypeUpdateProperty(
                sprayFlowOffInMilliSeconds,
                sprayFlowOnInMilliSeconds
            )
            waterControllerHubDeviceViewModel.manualSwitchUpdateProperty()
            if (dialogViewModel.showWaterLayout.get()) {
                waterControllerHubDeviceViewModel.showWaterLayout.set(true)
            } else {
                waterControllerHubDeviceViewModel.showWaterLayout.set(false)
            }
            binding.btnWcConfigRestart.visibility = View.INVISIBLE
            binding.progressLayout.visibility = View.VISIBLE
        }
        // Cancel: copies the dialog's progress for the hub's mode into the hub's
        // waterSeekBarProgress. It sets the limit type buttons to Time when the hub is in water
        // mode and to Water otherwise, restores the plain spray times, notifies the hub and closes
        // the dialog.
        binding.btnWcConfigCancel.setOnClickListener {
            if (waterControllerHubDeviceViewModel.showWaterLayout.get()) {
                waterControllerHubDeviceViewModel.waterSeekBarProgress.set(dialogViewModel.dialogWaterSeekBarProgress.get())
                waterControllerHubDeviceViewModel.limitTypeButtonsControls.set(WaterControllerLimitTypes.Time)
            } else {
                waterControllerHubDeviceViewModel.waterSeekBarProgress.set(dialogViewModel.dialogTimeSeekBarProgress.get())
                waterControllerHubDeviceViewModel.limitTypeButtonsControls.set(WaterControllerLimitTypes.Water)
            }
            val sprayOff = UtilMethods.getSprayOffTime(sharedViewModel.subDeviceId)
            val sprayOn = UtilMethods.getSprayOnTime(sharedViewModel.subDeviceId)
            waterControllerHubDeviceViewModel.sprayTypeUpdateProperty(sprayOff, sprayOn)
            waterControllerHubDeviceViewModel.onCancelClick()
            this@CustomWaterControllerConfigDialog.dialog?.dismiss()
        }

        // A false value is ignored; only a true value ends the pending send.
        dialogViewModel.hideDialgProgressFromConfig.observe(viewLifecycleOwner) {
            if (it) {
                hideDialogProgress()
            }
        }
    }

    /**
     * Shows the Restart button again. The dialog is dismissed only when the progress view was
     * visible, that is, when a send started from this dialog is still pending.
     */
    private fun hideDialogProgress() {
        binding.btnWcConfigRestart.visibility = View.VISIBLE
        if (binding.progressLayout.visibility == View.VISIBLE) {
            binding.progressLayout.visibility = View.GONE
            dialog?.dismiss()
        }
    }

    /**
     * Returns the limit to send for the active mode. With the switch checked and the target above
     * the device's current reading, only the difference is sent. For example, a target of 100
     * litres with 40 already used sends 60, while 120 already used sends the full 100. A null
     * reading or an unchecked switch also sends the full target.
     */
    private fun setConfigDataToSendToServer(
        waterUsageCurrentValueFromDevice: MutableLiveData<String?>,
        currentRunTimeFromDevice: MutableLiveData<String?>
    ): Int {
        var dataToSendToServer = 0
        val currentWaterUsage = waterUsageCurrentValueFromDevice.value
        val currentTime = currentRunTimeFromDevice.value

        if (dialogViewModel.showWaterLayout.get()) {
            val waterProgressFromUI = dialogViewModel.dialogWaterSeekBarProgress.get()
            val convertedCurrentWaterUsage = currentWaterUsage?.toInt()
            // When the switch is checked, a non-null current reading must parse as an Int;
            // otherwise this throws.
            dataToSendToServer = if (binding.configDialogSwitchItem.isChecked) {
                if (convertedCurrentWaterUsage != null && waterProgressFromUI > convertedCurrentWaterUsage) {
                    waterProgressFromUI.minus(convertedCurrentWaterUsage)
                } else {
                    waterProgressFromUI
                }
            } else {
                waterProgressFromUI
            }
        } else {
            // Time example: a 30 minute target with 12 minutes already run sends 18 when the
            // switch is checked.
            val timeProgressFromUI = dialogViewModel.dialogTimeSeekBarProgress.get()
            val convertedCurrentTime = currentTime?.toInt()
            dataToSendToServer = if (binding.configDialogSwitchItem.isChecked) {
                if (convertedCurrentTime != null && timeProgressFromUI > convertedCurrentTime) {
                    timeProgressFromUI.minus(convertedCurrentTime)
                } else {
                    timeProgressFromUI
                }
            } else {
                timeProgressFromUI
            }
        }

        return dataToSendToServer
    }

    /**
     * Turns the spray component's selection into the hub's numeric spray type, 0 for continuous
     * and 5 for intermittent; any other value is ignored.
     */
    private fun sprayObserved(): Observer<Event<SWCSprayTypeComponentEnum>> = Observer { response ->
        response.contentIfNotHandled?.let { it ->
            when (it) {
                SWCSprayTypeComponentEnum.Continuous -> {
                    waterControllerHubDeviceViewModel.swcSprayType.set(0)
                }

                SWCSprayTypeComponentEnum.Intermittent -> {
                    waterControllerHubDeviceViewModel.swcSprayType.set(5)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Forwards each new limit mode from the limit component to the dialog view model, which
     * switches the layout between water and time.
     */
    private fun onModeChanged(): Observer<Event<WaterControllerLimitTypes>> = Observer {
        it.contentIfNotHandled?.let { data ->
            dialogViewModel.setModeToUI(data)
        }
    }

    /**
     * The reverse of sprayObserved: 5 selects the intermittent button, and every other value,
     * including 0, selects continuous.
     */
    private fun requestSprayTypedataObserved(): Observer<Int> = Observer { response ->
        if (response == 5)
            binding.layoutSprayTypeControls.changeButtonStatus(mode = SWCSprayTypeComponentEnum.Intermittent)
        else
            binding.layoutSprayTypeControls.changeButtonStatus(mode = SWCSprayTypeComponentEnum.Continuous)
    }

    /**
     * Copies the mode and the hub's current limit value into the dialog view model, so the dialog
     * opens showing the hub's values.
     */
    private fun setData() {
        isFirstTime = true
        if (waterControllerHubDeviceViewModel.showWaterLayout.get()) {
            dialogViewModel.setModeToUI(WaterControllerLimitTypes.Water)
            val data = waterControllerHubDeviceViewModel.waterUsageValueFromServer.get()
            dialogViewModel.dialogWaterSeekBarProgress.set(data)
            dialogViewModel.waterUsageValueFromServer.set(waterControllerHubDeviceViewModel.waterUsageValueFromServer.get())
        } else {
            dialogViewModel.setModeToUI(WaterControllerLimitTypes.Time)
            val data = waterControllerHubDeviceViewModel.durationValueFromServer.get()
            dialogViewModel.dialogTimeSeekBarProgress.set(data)
            dialogViewModel.durationValueFromServer.set(waterControllerHubDeviceViewModel.durationValueFromServer.get())
        }
    }

    /**
     * Reads the hub's safety shutoff value once and stores it both in the shared view model and in
     * safetyShutofDurationValue for the send that follows.
     */
    private fun getSafetyShutoffDuration(sharedViewModel: DeviceDetailSharedViewModel) {
        val data = waterControllerHubDeviceViewModel.safetyShutoffValueOnDeviceChange.get()
        sharedViewModel.safetyShutoffValueChange = waterControllerHubDeviceViewModel.safetyShutoffValueOnDeviceChange.get()
        safetyShutofDurationValue = data
    }

}
