package com.dratabex.noma.util

import android.content.Context
import com.dratabex.core.model.group.Experience
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel

/**
 * Stateless helpers kept in the companion object, so callers use them without an instance.
 */
class UtilMethods {
    companion object {
        /**
         * Each entry pairs a title with a description. Descriptions that take the device name use
         * it as their format argument, and a null name is printed as the text "null".
         */
        fun getVoiceCommandsForHumidifier(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val list = arrayListOf<VoiceEducationTitleWithDesc>()

            // Titles are formatted with no arguments, so they are returned as written in the
            // resource.
            val itemTitle = String.format(context.getString(R.string.voice_command_Power_Title))
            val itemDesc = String.format(context.getString(R.string.voice_command_Dehumidifier_Power_Desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle, itemDesc))

            val itemTitle1 = String.format(context.getString(R.string.voice_command_humidifier_mode_title))
            val itemDesc1 = String.format(context.getString(R.string.voice_command_humidifier_mode_desc))
            list.add(VoiceEducationTitleWithDesc(itemTitle1, itemDesc1))

            return list
        }

        /**
         * Returns a single entry; this sensor's text takes no device name.
         */
        fun getVoiceCommandsForWindowDoorSensor(context: Context): List<VoiceEducationTitleWithDesc> {
            val list = arrayListOf<VoiceEducationTitleWithDesc>()

            val itemTitle1 = String.format(context.getString(R.string.voice_command_wds_title))
            val itemDesc1 = String.format(context.getString(R.string.voice_command_wds_desc))
            list.add(VoiceEducationTitleWithDesc(itemTitle1, itemDesc1))

            return list
        }

        fun getVoiceCommandsForWaterController(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val list = arrayListOf<VoiceEducationTitleWithDesc>()

            val itemTitle = String.format(context.getString(R.string.voice_command_Power_Title))
            val itemDesc = String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle, itemDesc))

            val itemTitle1 = String.format(context.getString(R.string.voice_command_Battery_Title))
            val itemDesc1 = String.format(context.getString(R.string.voice_command_Battery_Desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle1, itemDesc1))

            val itemTitle2 = String.format(context.getString(R.string.voice_command_spray_Title))
            val itemDesc2 = String.format(context.getString(R.string.voice_command_spray_Desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle2, itemDesc2))

            return list
        }

        fun getVoiceCommandsForWaterLeakSensor(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val list = arrayListOf<VoiceEducationTitleWithDesc>()

            val itemTitle = String.format(context.getString(R.string.voice_command_wls_leak_status_title))
            val itemDesc = String.format(context.getString(R.string.voice_command_wls_leak_status_desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle, itemDesc))

            val itemTitle1 = String.format(context.getString(R.string.voice_command_wls_battery_status_title))
            val itemDesc1 = String.format(context.getString(R.string.voice_command_wls_battery_status_desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle1, itemDesc1))

            return list
        }

        fun getVoiceCommandsForCeilingFan(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val list = arrayListOf<VoiceEducationTitleWithDesc>()

            val itemTitle = String.format(context.getString(R.string.voice_command_Power_Title))
            val itemDesc = String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle, itemDesc))

            val itemTitle1 = String.format(context.getString(R.string.voice_command_cf_fan_speed_title))
            val itemDesc1 = String.format(context.getString(R.string.voice_command_cf_fan_speed_desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle1, itemDesc1))

            val itemTitle2 = String.format(context.getString(R.string.voice_command_cf_direction_title))
            val itemDesc2 = String.format(context.getString(R.string.voice_command_cf_direction_desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle2, itemDesc2))

            return list
        }

        /**
         * Function : builds the text describing the devices and groups of an experience
         *
         * @param context      Context
         * @param data         Experience whose collection is described
         *
         * @return string of the display text which is device and groups details
         */
        fun displayDeviceAndGroupDetailsOfExperience(
            context: Context,
            data: Experience
        ): String {
            val device1 = context.getString(R.string.device)
            val device2 = context.getString(R.string.devices)
            val group1 = context.getString(R.string.group)
            val group2 = context.getString(R.string.groups)

            var totalUnits = 0
            val childCollectionSize = data.aylaCollection
                .childCollections
                .size
            // Water controllers count by their configured units, other devices count once each
            val deviceSize = data.aylaCollection
                .devices
                .count {
                    // A water controller is never counted as a device here. It adds the number of
                    // its configured units instead.
                    if (isWaterController(it.oemModel)) {
                        if (data.aylaCollection
                                .custom_attributes
                                .containsKey("water_controller_units")
                        ) {

                            // Every water controller reads the same collection attribute, so
                            // totalUnits is set rather than summed. For example, "1,3,4" gives 3
                            // units. An empty value still splits into one entry, which counts as
                            // one unit.
                            val unitStr = data.aylaCollection
                                .custom_attributes
                                .get("water_controller_units")
                                ?.split(",")
                            unitStr?.let {
                                totalUnits = it.size
                            }
                        }
                    } else {
                        // Any device that is not a water controller counts once.
                        return@count true
                    }
                    false
                }
            // Runs after count, which may already have put the water controller units in
            // totalUnits. For example, 3 units plus 2 other devices gives 5.
            totalUnits += deviceSize

            // With exactly one group and no devices, the group's own name is shown instead of a
            // count.
            val count: String = if (childCollectionSize > 0 && childCollectionSize == 1 && totalUnits == 0) {
                data.aylaCollection.childCollections[0].name
            } else if (childCollectionSize > 0 && childCollectionSize > 1 && totalUnits == 0) {
                "$childCollectionSize $group2"
            } else if (childCollectionSize > 0 && totalUnits > 0) {
                // Picks singular or plural labels, for example "1 device 2 groups" or "3 devices 1
                // group".
                if (totalUnits == 1 && childCollectionSize == 1) {
                    "$totalUnits $device1 $childCollectionSize $group1"
                } else if (totalUnits == 1) {
                    "$totalUnits $device1 $childCollectionSize $group2"
                } else if (childCollectionSize == 1) {
                    "$totalUnits $device2 $childCollectionSize $group1"
                } else {
                    "$totalUnits $device2 $childCollectionSize $group2"
                }
            } else {
                // This branch has no groups. A unit total above zero can only come from devices,
                // so devices[0] exists here.
                if (totalUnits == 1) {
                    // Prefers the live device from the session. If it is not found, the
                    // collection's own product name is used.
                    val device = SharedInstances.sessionManager?.deviceManager
                        ?.deviceWithDSN(data.aylaCollection.devices[0].dsn)
                    var name: String = device?.productName
                        ?: data.aylaCollection.devices[0].productName
                    // When the device is not found, oemModel.toString() passes the text "null" to
                    // these checks.
                    if (isCeilingFan(device?.oemModel.toString()) ||
                        isGarageDoorOpener(device?.oemModel.toString())) {
                        data.aylaCollection.devices.forEach { collectionDevice ->

                            collectionDevice.states.forEach { property ->
                                when (property.propertyName) {
                                    "light_control" -> {
                                        // toString() turns a missing property or value into the
                                        // text "null", which the next check catches.
                                        var lightName = device?.getProperty(
                                            "light_name"
                                        )?.value.toString()
                                        if (lightName == "null") {
                                            // For example, a device named "Fan" with no light name
                                            // becomes "Fan Light".
                                            lightName = "$name Light"
                                        }
                                        // A light_control state in the experience means the light
                                        // is what it controls, so the light's name is shown.
                                        name = lightName
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    } else if (isWaterController(device?.oemModel.toString())) {
                        // Counts the unit manual switch states used by the experience. The count
                        // carries across every device in the collection.
                        var unitCount = 0
                        data.aylaCollection.devices.forEach { collectionDevice ->
                            collectionDevice.states.forEach { property ->
                                when (property.propertyName) {
                                    "Unit1_Manual_Switch" -> {
                                        unitCount += 1
                                        device?.getProperty(
                                            "Unit1_Device_Name"
                                        )?.value?.let {
                                            // With a single unit in use, that unit's configured
                                            // name replaces the product name.
                                            name = it.toString()
                                        }
                                    }
                                    "Unit2_Manual_Switch" -> {
                                        unitCount += 1
                                        device?.getProperty(
                                            "Unit2_Device_Name"
                                        )?.value?.let {
                                            name = it.toString()
                                        }
                                    }
                                    "Unit3_Manual_Switch" -> {
                                        unitCount += 1
                                        device?.getProperty(
                                            "Unit3_Device_Name"
                                        )?.value?.let {
                                            name = it.toString()
                                        }
                                    }
                                    "Unit4_Manual_Switch" -> {
                                        unitCount += 1
                                        device?.getProperty(
                                            "Unit4_Device_Name"
                                        )?.value?.let {
                                            name = it.toString()
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                            // Once more than one unit is used, the count replaces any unit name,
                            // for example "2 devices".
                            if (unitCount > 1) {
                                name = "$unitCount $device2"
                            }
                        }
                    }
                    // Value of this branch, used as the display text.
                    name
                } else if (totalUnits > 1) {
                    "$totalUnits $device2"
                } else {
                    ""
                }
            }

            return count
        }

        fun experienceCounterTimer(
            duration: Int,
            binding: ItemExperiencesBinding
            ) {

            // Starts the timer right away; the binding is the view it works on.
            ExperienceCounterTimer(binding,duration).start()
        }

        fun experienceCountdownTimer(
            duration: Int,
            binding: ItemExperiencesBinding,
            experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel,
            endDateTime:Long,
        ) {
            // The constructor takes its arguments in a different order than this function:
            // binding, view model, end time, then duration.
            ExperienceCountdownTimer(binding,
                experienceEnhanceDialogViewModel,
                endDateTime,
                duration).start()
        }

    }
}
