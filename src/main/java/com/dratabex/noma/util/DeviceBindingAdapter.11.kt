package com.dratabex.noma.util

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.model.household.CTCDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.getTAG

class DeviceBindingAdapter {

    /**
     * Works out which property a device's status comes from, and the status text for it.
     * Returns the property name first and its value as text second.
     */
    private fun deviceStatusHome(
        device_ayla: AylaDevice?, groupDevice: GroupDevice?, ctcDevice: CTCDevice?
    ): Pair<String, String> {
        // Status stays empty unless a chosen property has a value.
        var status = ""
        var propertiesType = "fan_control"

        /**
         * A fan_control property is used first; on a ceiling fan in a fan light group
         * the light_control property is used instead.
         * Without fan_control, light_control is used if present, else the first property
         * in a fixed order that has a value.
         */
        if (ctcDevice?.properties?.get("fan_control") != null) {
            // A fan_control entry with a null value still reports fan_control, with an empty
            // status.
            if (ctcDevice.properties?.get("fan_control")?.value != null) {
                status = ctcDevice.properties?.get("fan_control")?.value.toString()
            }
            // Only the presence of the attribute key counts, not its value.
            val isCeilingFanLightGroup =
                groupDevice?.collection?.custom_attributes?.containsKey("is_ceiling_fan_light_group") ?: false
            if (UtilMethods.isCeilingFan(ctcDevice.oemModel) && isCeilingFanLightGroup) {
                if (ctcDevice.properties?.get("light_control")?.value != null) {
                    status = ctcDevice.properties?.get("light_control")?.value.toString()
                }
                propertiesType = "light_control"
            }
        } else if (ctcDevice?.properties?.get("light_control") == null) {
            // The first property in this list with a non-null value wins, so reordering the checks
            // changes which status is shown.
            if (ctcDevice?.properties?.get("power_switch")?.value != null) {
                status = ctcDevice.properties?.get("power_switch")?.value.toString()
                propertiesType = "power_switch"
            } else if (ctcDevice?.properties?.get("power_prop")?.value != null) {
                status = ctcDevice.properties?.get("power_prop")?.value.toString()
                propertiesType = "power_prop"
            } else if (ctcDevice?.properties?.get("purifierMode_prop")?.value != null) {
                status = ctcDevice.properties?.get("purifierMode_prop")?.value.toString()
                propertiesType = "purifierMode_prop"
            } else if (ctcDevice?.properties?.get("nightMode_prop")?.value != null) {
                status = ctcDevice.properties?.get("nightMode_prop")?.value.toString()
                propertiesType = "nightMode_prop"
            } else if (ctcDevice?.properties?.get("iaq_PMtwo_prop")?.value != null) {
                status = ctcDevice.properties?.get("iaq_PMtwo_prop")?.value.toString()
                propertiesType = "iaq_PMtwo_prop"
            } else if (ctcDevice?.properties?.get("filter_max_life")?.value != null) {
                status = ctcDevice.properties?.get("filter_max_life")?.value.toString()
                propertiesType = "filter_max_life"
            } else if (ctcDevice?.properties?.get("filterUsed_prop")?.value != null) {
                status = ctcDevice.properties?.get("filterUsed_prop")?.value.toString()
                propertiesType = "filterUsed_prop"
            } else if (ctcDevice?.properties?.get("change_filter_threshold")?.value != null) {
                status = ctcDevice.properties?.get("change_filter_threshold")?.value.toString()
                propertiesType = "change_filter_threshold"
            } else if (ctcDevice?.properties?.get("timer_prop")?.value != null) {
                status = ctcDevice.properties?.get("timer_prop")?.value.toString()
                propertiesType = "timer_prop"
            } else if (ctcDevice?.properties?.get("outlet1")?.value != null) {
                // Other models report the outlet1 value as is.
                if (ctcDevice.oemModel.toString() != "pwrstrip-4"
                    && ctcDevice.oemModel.toString() != "pwrstrip-4-dev"
                    && ctcDevice.oemModel.toString() != "plug-2"
                    && ctcDevice.oemModel.toString() != "plug-2-dev"
                ) {
                    status = ctcDevice.properties?.get("outlet1")?.value.toString()
                    AylaLog.d(
                        getTAG(this),
                        "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP else: status = $status"
                    )
                } else {
                    // Power strips and dual plugs show as on when any of their outlets is on
                    val outlet1Status = ctcDevice.properties?.get("outlet1")?.value.toString()
                    // Power strips and dual plugs start as on and drop to "0" only when none of
                    // outlets 1 to 4 reads "1". A missing outlet converts to the text "null", so
                    // it counts as off. For example, outlet1 "0" and outlet3 "1" gives "1".
                    status = "1"
                    if (outlet1Status != "1"
                        && ctcDevice.properties?.get("outlet2")?.value.toString() != "1"
                        && ctcDevice.properties?.get("outlet3")?.value.toString() != "1"
                        && ctcDevice.properties?.get("outlet4")?.value.toString() != "1"
                    ) {
                        status = "0"
                    }
                    AylaLog.d(
                        getTAG(this),
                        "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP if: status = $status"
                    )
                }
                AylaLog.d(
                    getTAG(this),
                    "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP after propertiesType set: propertiesType = outlet1, status = $status"
                )
                // Both outlet paths report outlet1 as the property, even when the status reflects
                // other outlets.
                propertiesType = "outlet1"
            } else if (ctcDevice?.properties?.get("power") != null) {
                if (ctcDevice.properties?.get("power")?.value != null) {
                    status = ctcDevice.properties?.get("power")?.value.toString()
                }
                propertiesType = "power"
            } else if (ctcDevice?.properties?.get("brightness")?.value != null) {
                status = ctcDevice.properties?.get("brightness")?.value.toString()
                propertiesType = "brightness"
            } else {
                // Nothing matched, so both parts of the result are empty.
                propertiesType = ""
            }
        } else {
            if (ctcDevice.properties?.get("light_control")?.value != null) {
                status = ctcDevice.properties?.get("light_control")?.value.toString()
            }
            propertiesType = "light_control"
        }

        return Pair(propertiesType, status)
    }

}
