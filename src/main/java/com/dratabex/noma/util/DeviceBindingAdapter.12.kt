package com.dratabex.noma.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import kotlin.jvm.JvmStatic

object DeviceBindingAdapter  {

    @BindingAdapter("displayLinkedDeviceNameError")
    @JvmStatic
    fun TextView.displayLinkedDeviceNameError(device: AylaDevice?) {
        // A malfunctioning device shows its name inside the error label. Otherwise the plain name
        // is shown, and a null device leaves the text null.
        if (UtilMethods.isMalfunctionDevice(device)) {
            text = context.getString(R.string.device_info_error_label, device?.deviceName)
        } else {
            text = device?.deviceName
        }

    }

    // Picks the first property that carries a value and returns (property name, its value).
    private fun deviceStatus(device: AylaDevice, groupDevice: GroupDevice?): Pair<String, String> {
        var status = ""
        var propertiesType = "fan_control"
        if (device.getProperty("fan_control") != null) {
            if (device.getProperty(propertiesType)?.value != null) status = device.getProperty(propertiesType)?.value.toString()

            // Only the presence of the key counts, not its value. A device with no group,
            // collection or attributes is treated as not being in a ceiling-fan-light group.
            val checkCeilingFanLightGroup = groupDevice?.collection?.custom_attributes?.containsKey("is_ceiling_fan_light_group") ?: false

            // oemModel must be non-null here, or the !! throws before the group check is even
            // evaluated.
            if (UtilMethods.isCeilingFan(device?.oemModel!!) && checkCeilingFanLightGroup) {

                if (device.getProperty("light_control")?.value != null) {
                    status = device.getProperty("light_control")?.value.toString()
                }
                // A ceiling fan in a ceiling-fan-light group reports light_control instead of
                // fan_control.
                propertiesType = "light_control"
            }
        } else {
            if (device.getProperty("light_control") != null) {
                if (device.getProperty("light_control")?.value != null) status = device.getProperty("light_control")?.value.toString()
                propertiesType = "light_control"
            } else if (device.getProperty("power_switch")?.value != null) {
                propertiesType = "power_switch"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("power_prop")?.value != null) {
                propertiesType = "power_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("purifierMode_prop")?.value != null) {
                propertiesType = "purifierMode_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("nightMode_prop")?.value != null) {
                propertiesType = "nightMode_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("iaq_PMtwo_prop")?.value != null) {
                propertiesType = "iaq_PMtwo_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("filter_max_life")?.value != null) {
                propertiesType = "filter_max_life"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("filterUsed_prop")?.value != null) {
                propertiesType = "filterUsed_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("change_filter_threshold")?.value != null) {
                propertiesType = "change_filter_threshold"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("timer_prop")?.value != null) {
                propertiesType = "timer_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("outlet1")?.value != null) {
                // Multi-outlet models are on when any outlet is on
                if (device.oemModel.toString() == "pwrstrip-4" || device.oemModel.toString() == "pwrstrip-4-dev"
                    || device.oemModel.toString() == "plug-2" || device.oemModel.toString() == "plug-2-dev"
                ) {
                    // A property that is missing or has a null value stringifies to "null" and
                    // counts as off. For example, outlet1=0 and outlet3=1 give "1".
                    status =
                        if (device.getProperty(
                                "outlet1"
                            )?.value.toString() == "1" || device.getProperty(
                                "outlet2"
                            )?.value.toString() == "1"
                            || device.getProperty(
                                "outlet3"
                            )?.value.toString() == "1" ||
                            device.getProperty(
                                "outlet4"
                            )?.value.toString() == "1"
                        )
                            "1"
                        else "0"

                    AylaLog.d(
                        TAG,
                        "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP if: status = $status"
                    )
                } else {
                    // Other models with outlet1 report only that outlet's value.
                    status = device.getProperty("outlet1")?.value.toString()
                    AylaLog.d(
                        TAG,
                        "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP else: status = $status"
                    )
                }

                AylaLog.d(
                    TAG,
                    "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP after propertiesType set: propertiesType = outlet1, status = $status"
                )
                propertiesType = "outlet1"
            } else if (device.getProperty("power") != null) {
                // As with fan_control and light_control, merely having the property selects it,
                // and a null value yields an empty status.
                status =
                    if (device.getProperty(
                            "power"
                        )?.value != null
                    )
                        device.getProperty(
                            "power"
                        )?.value.toString()
                    else ""
                propertiesType = "power"
            } else {
                if (device.getProperty("brightness")?.value != null) {
                    status = device.getProperty("brightness")?.value.toString()
                    propertiesType = "brightness"
                } else {
                    // When no known property matches, both halves of the pair are empty.
                    propertiesType = ""
                    status = ""
                }
            }
        }
        return Pair(propertiesType, status)
    }
    

    private fun showCustomToast(msg: String, con: Context){
        val toast = Toast(con)
        // Inflated with no parent, so the root layout params from the XML are not applied.
        val view = LayoutInflater.from(con).inflate(R.layout.custom_toast, null)
        val tv = view.findViewById<TextView>(R.id.tvMsg)
        toast.view = view
        toast.duration = Toast.LENGTH_LONG
        toast.setGravity(Gravity.BOTTOM, 0,0)

        tv.text = msg
        toast.show()
    }
}
