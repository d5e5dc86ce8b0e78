package com.dratabex.noma.util

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UtilMethods {

    companion object {

        /**
         * Ids "1" to "4" map to that unit's property name. Any other id falls back to Unit1.
         */
        fun getLastWaterUsage(id: String): String {
            return when (id) {
                "1" -> "Unit1_Last_Water_Usage"
                "2" -> "Unit2_Last_Water_Usage"
                "3" -> "Unit3_Last_Water_Usage"
                "4" -> "Unit4_Last_Water_Usage"
                else -> {
                    "Unit1_Last_Water_Usage"
                }
            }
        }

        fun getLastWaterUsageWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Last_Water_Usage"
                "Unit2" -> "Unit2_Last_Water_Usage"
                "Unit3" -> "Unit3_Last_Water_Usage"
                "Unit4" -> "Unit4_Last_Water_Usage"
                else -> {
                    "Unit1_Last_Water_Usage"
                }
            }
        }

        fun getWaterControllerDeleteStatus(id: String): String {
            return when (id) {
                "1" -> "Unit1_Pairing_Delete"
                "2" -> "Unit2_Pairing_Delete"
                "3" -> "Unit3_Pairing_Delete"
                "4" -> "Unit4_Pairing_Delete"
                else -> {
                    "Unit1_Pairing_Delete"
                }
            }
        }

        /**
         * Any unit name other than Unit1 to Unit4 falls back to id "1".
         */
        fun getUnitIdUsingUnit(unit: String): String {
            return when (unit) {
                "Unit1" -> "1"
                "Unit2" -> "2"
                "Unit3" -> "3"
                "Unit4" -> "4"
                else -> {
                    "1"
                }
            }
        }

        fun getUnitUsingUnitId(id: String): String {
            return when (id) {
                "1" -> "Unit1"
                "2" -> "Unit2"
                "3" -> "Unit3"
                "4" -> "Unit4"
                else -> {
                    "1"
                }
            }
        }

        fun updatedDateTimeTextAndDoorStatus(
            lastUpdated: Date,
            tamperPropertyValue: Boolean,
            resources: ResourceManager,
        ): String {
            return try {

                // The month name follows the device default locale, while the time is always
                // formatted with Locale.US.
                val dateFormat2 = SimpleDateFormat("MMM dd, yyyy")
                val dateText = dateFormat2.format(lastUpdated).toString()
                val timeFormat2 = SimpleDateFormat("hh:mma", Locale.US)
                val timeText = timeFormat2.format(lastUpdated).toString()

                val leakDateInMillis = Date().time - lastUpdated.time
                // Minutes wrap at 60 and hours at 24, so whole days are dropped. For example, 26h
                // 5m ago gives hour 2 and minute 5.
                val leakDateInMinute = leakDateInMillis / (60 * 1000) % 60
                val leakDateInHour = leakDateInMillis / (60 * 60 * 1000) % 24
                if (tamperPropertyValue) {
                    // The template that includes hours is used only when the wrapped hour is at
                    // least 1. Otherwise only minutes are shown.
                    if (leakDateInHour > 0) {
                        val lastLeakedUpdatedText = String.format(
                            resources.getString(R.string.water_leak_sensor_last_leaked1),
                            timeText,
                            leakDateInHour,
                            leakDateInMinute,
                        )
                        lastLeakedUpdatedText
                    } else {
                        val lastLeakedUpdatedText = String.format(
                            resources.getString(R.string.water_leak_sensor_last_leaked2),
                            timeText,
                            leakDateInMinute,
                        )
                        lastLeakedUpdatedText
                    }
                } else {
                    val dateUpdatedText = String.format(
                        resources.getString(R.string.water_leak_sensor_last_updated),
                        dateText,
                        timeText,
                    )
                    dateUpdatedText
                }
            } catch (e: Exception) {
                // Any failure yields an empty string, so the caller shows no text.
                Log.e("TAG", "updatedDateTimeText: " + e.message)
                ""
            }
        }

        fun checkingForWaterController(
            context: Context,
            devicesInGroup: List<AylaDevice?>?,
            customAttributes: Map<String, String>,
            isFromHomePage: Boolean = false,
            isForToast: Boolean = false,
        ): String {
            var result = context.getString(R.string.group_setting_devices_title)
            var offlineDevicesCount = 0
            var totalCount = 0
            // Keys are device DSNs and values are comma-separated unit names. Each unit of each
            // matching device adds 1 to totalCount, so a DSN listed twice in devicesInGroup is
            // counted twice.
            for ((key, value) in customAttributes) {
                devicesInGroup?.forEach { device ->
                    if (device?.dsn == key) {
                        val units = value.split(",")
                        units.forEach {
                            totalCount = totalCount.plus(1)
                            val alarmStatusProperty = getAlarmStatusWithUnit(it)
                            val batteryStatusProperty = getBatteryStatusWithUnit(it)
                            val pairingStatusProperty = getWCPairingStatusWithUnit(it)
                            val online = device?.isOnline
                            // A null online state does not count here, but a missing pairing
                            // property does, because a null value is never equal to 1.
                            if (
                                // check if device is offline or online
                                online == false ||
                                device?.getProperty(alarmStatusProperty)?.value == 1 ||
                                device?.getProperty(batteryStatusProperty)?.value == 3 ||
                                device?.getProperty(batteryStatusProperty)?.value == 0 ||
                                device?.getProperty(pairingStatusProperty)?.value != 1
                            ) {
                                offlineDevicesCount++
                            }
                        }
                    }
                }
            }
            // On the home page the title is kept and the count is appended. When nothing is
            // offline, the title alone is returned.
            if (isFromHomePage) {
                if (offlineDevicesCount != 0) {
                    val text = String.format(
                        context.getString(R.string.not_responding),
                        offlineDevicesCount,
                        totalCount,
                    )
                    result = "$result $text"
                }
            } else {
                // Elsewhere the count text replaces the title. In toast mode the toast is shown
                // and an empty string is returned. With zero offline, an empty string is returned
                // either way.
                if (offlineDevicesCount > 0 && !isForToast) {
                    result = String.format(
                        context.getString(R.string.offline_devices_count_text),
                        offlineDevicesCount,
                        totalCount,
                    )
                } else if (offlineDevicesCount > 0 && isForToast) {
                    showOfflineDevicesAlert(context, offlineDevicesCount)
                    result = ""
                } else {
                    result = ""
                }
            }
            return result
        }

        /**
         * Shows a custom alert for group offline devices
         * @param offlineDevicesCount
         */
        private fun showOfflineDevicesAlert(
            context: Context,
            offlineDevicesCount: Int,
        ) {
            if (offlineDevicesCount != 0) {
                // A count of 1 uses the singular string. Higher counts use the plural one.
                if (offlineDevicesCount == 1) {
                    val offlineDevicesMessage = String.format(
                        context.getString(R.string.device_not_responding),
                        offlineDevicesCount,
                    )
                    showCustomToastForWC(offlineDevicesMessage, context)
                } else {
                    val offlineDevicesMessage = String.format(
                        context.getString(R.string.devices_not_responding),
                        offlineDevicesCount,
                    )
                    showCustomToastForWC(offlineDevicesMessage, context)
                }
            } else {
                Log.i("TAG", "showOfflineDevicesAlertIfNeeded: not required ")
            }
        }

        private fun showCustomToastForWC(
            msg: String,
            context: Context,
        ) {
            val toast = Toast(context)
            val inflater = LayoutInflater.from(context)
            val layout = inflater.inflate(R.layout.custom_toast, null)
            val message = layout.findViewById<TextView>(R.id.tvMsg)
            toast.view = layout
            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(Gravity.BOTTOM, 0, 0)
            message.text = msg
            toast.show()
        }

        fun roundOfWatervalue(value: Int): Any {
            // Below 6000 the raw Int comes back unscaled. From 6000 up, the scaled value comes
            // back as a String, so callers must handle both types.
            if (value < 6000) {
                return value
            } else {
                // Values are first cut by integer division to tenths and then rounded up to the
                // next multiple of 5. For example, 6123 becomes 612, then 122.4 after dividing by
                // 5, ceil 123, and finally 615.
                val res = Math.ceil(((value / 10).toDouble() / 5)) * 5
                var finRes = res.toString()
                // This drops the ".0" that Double.toString adds, so the caller gets "615" rather
                // than "615.0".
                finRes = finRes.substring(0, finRes.indexOf("."))
                return finRes
            }
        }

        fun waterDeviceBy10(water: Int): Int {
            // Integer division truncates, so 15 gives 1 and 9 gives 0.
            return water / 10;
        }

        fun prepareDevicesForWCGroup(
            groupProps: ArrayList<AylaCollectionProperty<*>>,
            aylaDevicesInGroup: List<AylaDevice?>?,
            groupCustomAttributes: Map<String, String>,
        ): ArrayList<ExperienceDevice> {
            val consolidatedDevices: ArrayList<ExperienceDevice> = arrayListOf()

            // Each matching DSN gets one ExperienceDevice per listed unit, and all of them share
            // the same AylaDevice.
            groupCustomAttributes.forEach { (key, value) ->
                aylaDevicesInGroup?.forEach { device ->
                    if (device?.dsn == key) {
                        value.split(",").forEach { unit ->
                            val unitProperties = arrayListOf<AylaCollectionProperty<*>>()
                            groupProps.forEach { collectionProperty ->
                                val name = unit + collectionProperty.propertyName
                                // This shadows the outer value, which holds the comma-separated
                                // unit list.
                                val value = collectionProperty.propertyValue
                                val baseType = collectionProperty.baseType

                                if (name.contains("_Schedule_1")) {
                                    val scheduleProperty = AylaCollectionProperty<String>()
                                    scheduleProperty.propertyName = name
                                    // Schedule values are stored as text, so a null value becomes
                                    // "null".
                                    scheduleProperty.propertyValue = value.toString()
                                    scheduleProperty.baseType = baseType
                                    unitProperties.add(scheduleProperty)
                                } else {
                                    val unitProperty = AylaCollectionProperty<Int>()
                                    unitProperty.propertyName = name
                                    // Every value that is not a schedule must be an Int or null.
                                    // Anything else throws out of this method.
                                    unitProperty.propertyValue = value as Int?
                                    unitProperty.baseType = baseType
                                    unitProperties.add(unitProperty)
                                }
                            }
                            val experienceUI = ExperienceUi(true)
                            consolidatedDevices.add(ExperienceDevice(device, experienceUi = experienceUI, properties = unitProperties, deviceLabel = "GroupDeviceID"))
                        }
                    }
                }
            }
            Log.i(getTAG(), "consolidateWaterControllerGroup: $consolidatedDevices")
            return consolidatedDevices
        }

        fun isMultipleUnitsPresentInProperties(device: ExperienceDevice): Boolean {
            return try {
                val properties = device.properties
                // An empty list makes get(0) throw, and the catch turns that into false.
                val property = properties?.get(0)
                val propertyName = property?.propertyName
                val nameContains = if (properties != null && property != null && propertyName != null) {
                    // The first five characters of the first property name are taken as the unit
                    // prefix. A name shorter than that throws, and the result is false.
                    propertyName.substring(0, 5) // this will give only 5 letters <Unit1,Unit2,Unit3,Unit4>
                } else {
                    null
                }

                // This returns true as soon as any property does not carry the first property's
                // unit prefix.
                properties?.any {
                    it.propertyName.contains(nameContains.toString()).not()
                } ?: false
            } catch (e: Exception) {
                Log.e("TAG", "isMultiplePropertiesPresent: ${e.message}")
                false
            }
        }

        /**
         * This runs the same prefix check as the ExperienceDevice overload, applied to the
         * collection device's states.
         */
        fun isMultipleUnitsPresentInProperties(device: AylaCollectionDevice): Boolean {
            return try {
                val properties = device.states
                val states = properties?.get(0)
                val propertyName = states?.propertyName
                val nameContains = if (properties != null && states != null && propertyName != null) {
                    propertyName.substring(0, 5) // this will give only 5 letters <Unit1,Unit2,Unit3,Unit4>
                } else {
                    null
                }

                device.states?.any {
                    it.propertyName.contains(nameContains.toString()).not()
                } ?: false
            } catch (e: Exception) {
                Log.e("TAG", "isMultiplePropertiesPresent: ${e.message}")
                false
            }
        }

        fun getVoiceCommandsForAc(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val list = arrayListOf<VoiceEducationTitleWithDesc>()
            val title1 = String.format(context.getString(R.string.voice_command_Power_Title))
            // Only the descriptions take the device name. A null name is formatted as "null".
            val desc1 = String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(title1, desc1))

            val title = String.format(context.getString(R.string.voice_command_Temperature_Title))
            val desc = String.format(context.getString(R.string.voice_command_Temperature_Desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(title, desc))

            val title2 = String.format(context.getString(R.string.voice_command_Thermostat_Modes_Title))
            val desc2 = String.format(context.getString(R.string.voice_command_Thermostat_Modes_Desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(title2, desc2))
            return list
        }
    }
}
