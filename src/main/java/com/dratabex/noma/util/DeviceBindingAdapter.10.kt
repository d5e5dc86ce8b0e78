package com.dratabex.noma.util

import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.CompoundButton
import android.widget.Switch
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel

/**
 * Switch listeners for home screen device and group rows.
 */
object DeviceBindingAdapter {

    /**
     * Handles a water controller toggle: a user press forwards the datapoint, list and custom
     * attributes to the listener.
     */
    private fun Switch.onWaterControllerCheckedChanged(
        onPropertyToggleChangeListener: OnPropertyToggleChangeListener?,
        list: List<*>?,
        customAttributes: Map<*, *>?,
        device: GroupDevice?,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val switch = this
        // Only user presses act; changes made in code, such as rebinding the row, just log.
        if (buttonView.isPressed) {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome: water controller: button pressed => onPropertyToggleChangeListener called with datapoint = " + (if (isChecked) 1 else 0)
            )
            // The datapoint is 1 when checked and 0 when unchecked, as in the other handlers.
            onPropertyToggleChangeListener?.onWaterControllerPropertyToggleChange(
                if (isChecked) 1 else 0,
                list,
                customAttributes
            )
            // Runs after the listener so the not-responding state is shown for the same tap.
            showNotRespondingTextAndToast(switch.context, device)
        } else {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome: water controller: button not pressed => onPropertyToggleChangeListener for devicesInGroup"
            )
        }
    }

    /**
     * Handles a group toggle: notifies the listener, then switches each online device by model and
     * reverts the switch if none can respond.
     */
    private fun Switch.onGroupDevicesCheckedChanged(
        onPropertyToggleChangeListener: OnPropertyToggleChangeListener?,
        its: ArrayList<AylaDevice>,
        itString: ArrayList<String>,
        device: GroupDevice,
        prefUtils: PrefUtils,
        handler: Handler?,
        homeDevicesViewModel: HomeDevicesViewModel,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val switch = this
        AylaLog.d(
            TAG,
            "FLICKER roomSwitchedOnHome: setOnCheckedChangeListener else block of water controller ie.not a water controller)"
        )
        if (buttonView.isPressed) {
            onPropertyToggleChangeListener?.onNonWaterControllerDevicePropertyToggleChange(
                if (isChecked) 1 else 0,
                its,
                itString
            )
            // The index pairs each device with the property name at the same position in itString,
            // so itString must be at least as long as its.
            its.forEachIndexed { index, aylaDevice ->
                if (aylaDevice.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    AylaLog.d(
                        TAG,
                        "FLICKER roomSwitchedOnHome: in block of non-water controller : button pressed => onCheckedChangeListener for : " + aylaDevice.oemModel
                    )
                    val oemModel: String = aylaDevice.oemModel
                    // Garage door openers are switched here even when malfunctioning, since the
                    // malfunction check only guards the other branch.
                    if (UtilMethods.isGarageDoorOpener(oemModel)) {
                        onSwitchOnOffHome(
                            aylaDevice, if (isChecked) 1 else 0, itString[index],
                            switch.context, prefUtils, handler
                        )
                    } else {
                        if (!UtilMethods.isMalfunctionDevice(aylaDevice)) {
                            if (UtilMethods.isPowerStrip(aylaDevice.oemModel.toString()) || UtilMethods.isDualPlug(
                                    aylaDevice.oemModel.toString()
                                )
                            ) {
                                // Only these four model names get a batch update; any other model
                                // that UtilMethods treats as a power strip or dual plug gets no
                                // call.
                                if (aylaDevice.oemModel.toString() == "pwrstrip-4-dev" || aylaDevice.oemModel.toString() == "pwrstrip-4") {
                                    homeDevicesViewModel.powerOnOffPropertyForPowerBarBatchUpdateForGroups(
                                        if (isChecked) 1 else 0,
                                        aylaDevice
                                    )
                                } else if (aylaDevice.oemModel.toString() == "plug-2-dev" || aylaDevice.oemModel.toString() == "plug-2") {
                                    homeDevicesViewModel.powerOnOffPropertyForDualPlugBatchUpdateForGroups(
                                        if (isChecked) 1 else 0,
                                        aylaDevice)
                                }
                            } else {
                                onSwitchOnOffHome(
                                    aylaDevice, if (isChecked) 1 else 0,
                                    itString[index],
                                    switch.context, prefUtils, handler
                                )
                            }
                        }
                    }
                }
            }

            // No device of the group can respond, so the switch goes back
            if (getTotalDevicesCountInteger(device) == getMalFunctionDevicesCountInt(device) + getOfflineDevicesCountInt(
                    device)) {
                // Reverts the toggle when every device is malfunctioning or offline, e.g. 3 total
                // with 1 malfunctioning and 2 offline.
                switch.isChecked = !isChecked
            }
            // Groups tagged is_gdo_light_group get no toast; collection and its custom_attributes
            // must be non-null here.
            if (!device.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {
                showNoOfDevicesToast(device, switch.context)
            }

        } else {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome: block of non-water controller : button not pressed for list of devices"
            )
        }
    }

    /**
     * Handles a single device toggle; device.device must be non-null when the switch is pressed.
     */
    private fun Switch.onSingleDeviceCheckedChanged(
        device: GroupDevice,
        onPropertyToggleChangeListener: OnPropertyToggleChangeListener?,
        propertiesType: String,
        prefUtils: PrefUtils,
        handler: Handler?,
        homeDevicesViewModel: HomeDevicesViewModel,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val switch = this
        if (buttonView.isPressed) {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome:Single device like Dehumidifier:  button pressed => setOnCheckedChangeListener for device " + device.device?.deviceName
            )

            // Power strips and dual plugs skip the toggle listener and use the view model batch
            // updates instead.
            if (!UtilMethods.isPowerStrip(device.device!!.oemModel.toString()) && !UtilMethods.isDualPlug(
                    device.device!!.oemModel.toString())) {
                onPropertyToggleChangeListener?.onNonGroupDevicePropertyToggleChange(
                    if (isChecked) 1 else 0,
                    device,
                    propertiesType
                )
                onSwitchOnOffHome(
                    device.device!!, if (isChecked) 1 else 0, propertiesType,
                    switch.context, prefUtils, handler
                )
            } else {
                val aylaDevice = device.device
                if (aylaDevice != null) {
                    // Only these model names are batch updated; other matching models are left
                    // unchanged.
                    if (aylaDevice.oemModel.toString() == "pwrstrip-4" || aylaDevice.oemModel.toString() == "pwrstrip-4-dev") {
                        homeDevicesViewModel.powerOnOffPropertyForPowerBarBatchUpdateFromHomeScreen(
                            if (isChecked) 1 else 0,
                            aylaDevice
                        )
                    } else if (aylaDevice.oemModel.toString() == "plug-2" || aylaDevice.oemModel.toString() == "plug-2-dev") {
                        homeDevicesViewModel.powerOnOffPropertyForBatchUpdateFromHomeScreen(
                            if (isChecked) 1 else 0,
                            aylaDevice
                        )
                    }
                }
            }

        } else {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome:Single device like Dehumidifier: setOnCheckedChangeListener : button not pressed, isChecked = " + switch.isChecked + ", for device " + device.device?.deviceName
            )
        }
    }

    private fun showNoOfDevicesToast(groupDevice: GroupDevice, c: Context) {
        // Counts devices that cannot respond: 0 shows nothing, 1 uses the singular text, 3 shows
        // the plural text with 3.
        val total =
            getMalFunctionDevicesCountInt(groupDevice) + getOfflineDevicesCountInt(groupDevice)
        when {
            total == 0 -> {
                Log.i(
                    "TAG",
                    "showOfflineDevicesAlertIfNeeded: not required "
                )
            }
            total == 1 -> {
                var deviceNotOnLine =
                    String.format(c.getString(R.string.device_not_responding), total)
                showCustomToast(deviceNotOnLine, c)
            }
            else -> {
                var deviceNotOnLine =
                    String.format(c.getString(R.string.devices_not_responding), total)
                showCustomToast(deviceNotOnLine, c)
            }
        }
    }

    /**
     * Writes the datapoint to every outlet of a power strip or dual plug, or to the single named
     * property otherwise.
     */
    private fun onSwitchOnOff(
        device: AylaDevice, dataPoint: Int, propertiesType: String,
        context: Context, prefUtils: PrefUtils, handler: Handler?
    ) {
        //Todo - refactor
        if (device.oemModel.toString() == "pwrstrip-4" || device.oemModel.toString() == "pwrstrip-4-dev") {
            // The outlets are switched one after another, each once the previous datapoint was created
            device.getProperty("outlet1")?.createDatapoint(dataPoint, null, {
                device.getProperty("outlet2")?.createDatapoint(dataPoint, null, {
                    device.getProperty("outlet3")?.createDatapoint(dataPoint, null, {
                        device.getProperty("outlet4")?.createDatapoint(dataPoint, null, {
                        }, {

                        })

                    }, {

                    })

                }, {
                })
            }, {
            })

        } else if (device.oemModel.toString() == "plug-2" || device.oemModel.toString() == "plug-2-dev") {
            device.getProperty("outlet1")?.createDatapoint(dataPoint, null, {
                device.getProperty("outlet2")?.createDatapoint(dataPoint, null, {
                }, {

                })

            }, {
            })
        } else {
            device.getProperty(propertiesType)?.createDatapoint(dataPoint, null, {
            }, {
            })
        }
        // Checks whether the rating dialog should be offered
        handler!!.postDelayed({
            checkingCriteriaForRatingDialog(context, prefUtils)
        }, 3000)
    }

    private fun onSwitchOnOffHome(
        device: AylaDevice, dataPoint: Int, propertiesType: String,
        context: Context, prefUtils: PrefUtils, handler: Handler?
    ) {
        // Schedules only the rating check, 3000 ms later; the handler must be non-null.
        handler!!.postDelayed({
            checkingCriteriaForRatingDialog(context, prefUtils)
        }, 3000)
    }
}
