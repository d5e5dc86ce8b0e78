package com.dratabex.noma.util

import android.content.Context
import android.os.Bundle
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.DataFromRuleExpression
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.None

class UtilMethods() {

    companion object {

        /**
         * Builds the display title for a trigger device. It returns "" for None. Any other
         * TriggerType must be a DeviceAsTrigger, or the cast below throws ClassCastException.
         */
        public final fun gettingDeviceNameAsTitle(deviceAsTrigger: TriggerType): String {

            if (deviceAsTrigger !is None) {

                val device = (deviceAsTrigger as DeviceAsTrigger).device
                // A null oemModel becomes the string "null" through toString(), so the model
                // checks below get "null" rather than null. A device with neither aylaDevice nor
                // firstDevice gets "".
                val oemModel = if(device.aylaDevice!=null)
                    device.aylaDevice?.oemModel.toString()
                else if (device.firstDevice!=null)
                    device.firstDevice?.oemModel.toString()
                else
                    ""
                var deviceName: String = device.name
                // A missing property or value turns into the literal "null" here, which is why the
                // light-name check compares against the string "null".
                val lightName = device.aylaDevice?.getProperty("light_name")?.value.toString()


                if (isGarageDoorOpener(oemModel) || isCeilingFan(oemModel)) {
                    // Each property is cast to AylaCollectionProperty, so a property of any other
                    // type throws. When several properties are named "light_control", they all
                    // give the same result.
                    device.properties?.forEach { property ->
                        if ((property as AylaCollectionProperty).propertyName == "light_control") {
                            deviceName =
                                if (lightName == "null") device.name + " Light" else lightName
                        }
                    }
                } else if (isWaterController(oemModel)) {

                    // Each UnitN_Manual_Switch property found overwrites deviceName. If several
                    // are present, the one that comes last in the list wins.
                    device.properties?.forEach { property ->
                        when (property.propertyName) {
                            "Unit1_Manual_Switch" -> deviceName = device.aylaDevice?.getProperty("Unit1_Device_Name")?.value.toString()
                            "Unit2_Manual_Switch" -> deviceName = device.aylaDevice?.getProperty("Unit2_Device_Name")?.value.toString()
                            "Unit3_Manual_Switch" -> deviceName = device.aylaDevice?.getProperty("Unit3_Device_Name")?.value.toString()
                            "Unit4_Manual_Switch" -> deviceName = device.aylaDevice?.getProperty("Unit4_Device_Name")?.value.toString()
                        }
                    }

                }


                // Catches the "null" produced by toString() on a missing UnitN_Device_Name (or
                // light_name) value and falls back to the plain device name.
                if (deviceName == "null") {
                    deviceName = device.name
                }

                return deviceName

            }

            return ""
        }


        /**
         * Builds an enabled rule that fires when the property changes to a numeric value. The
         * value is inserted unquoted, for example dsn "X", property "p", value "1" gives
         * "changed(DATAPOINT(X,p)) && DATAPOINT(X,p) == 1". Null arguments appear as "null" in the
         * expression.
         */
        public final fun constructAylaRuleForDeviceAsTrigger(
            dsn: String?,
            propertyName: String?,
            propertyValue: String?
        ): AylaRule {
            val expression =
                "changed(DATAPOINT($dsn,$propertyName)) && DATAPOINT($dsn,$propertyName) == $propertyValue"
            val rule = AylaRule()
            rule.description = String.format("Property trigger for device with %s", dsn)
            rule.setExpression(expression)
            rule.setEnabled(true)
            // Appending System.currentTimeMillis() keeps rule names for the same dsn distinct when
            // they are built in different milliseconds.
            rule.name =
                String.format("Property trigger rule for device with %s " + System.currentTimeMillis(), dsn)
            return rule
        }


        /**
         * Same as the numeric variant, but compares with str_equals and wraps the value in single
         * quotes. fetchString reads only up to the next quote, so a value containing ' would come
         * back cut short.
         */
        public final fun constructAylaRuleForDeviceAsTriggerAsString(
            dsn: String?,
            propertyName: String?,
            propertyValue: String?
        ): AylaRule {
            val expression =
                "changed(DATAPOINT($dsn,$propertyName)) && str_equals(DATAPOINT($dsn,$propertyName), '$propertyValue')"
            val rule = AylaRule()
            rule.description = String.format("Property trigger for device with %s", dsn)
            rule.setExpression(expression)
            rule.setEnabled(true)
            rule.name =
                String.format("Property trigger rule for device with %s " + System.currentTimeMillis(), dsn)
            return rule
        }


        /**
         * Reverses the two rule builders above into dsn, property name and an Int value. Anything
         * not found leaves "" for the strings and 0 for the value.
         */
        public final fun gettingDataFromRuleExpression(ruleExpression: String): DataFromRuleExpression {
            // The lazy first group stops at the first comma and the second group takes word
            // characters only. For "DATAPOINT(X,p)" this gives "X" and "p". Only the first
            // DATAPOINT is read, which matches the built rules because both of theirs are
            // identical.
            val dataPointRegex = Regex("DATAPOINT\\((.*?),(\\w+)\\)")

            var dSN = ""
            var propertyName = ""
            val dataPointMatchResult = dataPointRegex.find(ruleExpression)
            val dataPointGroups = dataPointMatchResult?.groupValues
            // A successful match always has three groups (whole match plus two), so this branch
            // only fails when there is no DATAPOINT.
            if (dataPointGroups != null && dataPointGroups.size >= 3) {
                dSN = dataPointGroups[1]
                propertyName = dataPointGroups[2]
            } else {
                println("No matches found.")
            }

            // Matches only unsigned digits right after "==". For "== 2.5" it takes 2. For "== -1"
            // it finds nothing and falls through to the string path. A string-valued rule has no
            // "==", so it also takes that path.
            val valueRegex = Regex("==\\s*(\\d+)")
            var expectedValue = 0
            val strValue = fetchString(ruleExpression.toString())
            val valueMatchResult = valueRegex.find(ruleExpression)
            val value = valueMatchResult?.groups?.get(1)?.value
            if (value != null) {
                // A digit run too long for Int makes toInt() throw NumberFormatException.
                expectedValue = value.toInt()
                println("Extracted Value: $value")
            } else {
               // String values of garage door rules map to 10 (open) and 11 (close)
               if(strValue.isNotEmpty()) {
                   if(strValue == GarageDoorStatus.OPEN.originalValue)
                       expectedValue = 10
                   if(strValue == GarageDoorStatus.CLOSE.originalValue)
                       expectedValue = 11
               }else
                   println("No match found.")
            }
            return DataFromRuleExpression(dSN, propertyName, expectedValue)
        }

        // Returns the value between the single quotes of a str_equals(...) expression, or "" if there is none
        private fun fetchString(input: String): String {
            var extractedValue = ""
            if (input.contains("str_equals")) {
                // contains("str_equals") does not guarantee "str_equals(" is present, so the -1
                // check is still needed.
                val startIndex = input.indexOf("str_equals(")
                if (startIndex != -1) {
                    val firstQuoteIndex = input.indexOf("'", startIndex)
                    // Searching from firstQuoteIndex + 1 keeps the value empty-safe. For "''" the
                    // substring is "".
                    val secondQuoteIndex = input.indexOf("'", firstQuoteIndex + 1)
                    if (firstQuoteIndex != -1 && secondQuoteIndex != -1) {
                        extractedValue =
                            input.substring(firstQuoteIndex + 1, secondQuoteIndex)
                        println("Extracted value: $extractedValue")
                    } else {
                        println("Could not find the value inside the single quotes.")
                    }
                }
            } else {
                println("No 'str_equals' found.")
            }
            return extractedValue
        }


        /**
         * Pages are shown in the order they are added. This set adds the three GDO steps followed
         * by three smo steps, six pages in all.
         */
        public final fun getParingGDOInstructionsSet(
            context: Context,
            customDeviceUrl: String
        ): Bundle {
            val pagerInstructionSet = ArrayList<PagerInstruction>()
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_gdo_ins_1),
                    R.drawable.pairing_device_gdo_ins_1_new
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_gdo_ins_2),
                    R.drawable.pairing_device_gdo_ins_2_new
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_gdo_ins_3),
                    R.drawable.pairing_device_gdo_ins_3_new
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_smo_ins_1),
                    R.drawable.pairing_smo_ins1
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_smo_ins_2),
                    R.drawable.pairing_smo_ins2
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_smo_ins_3),
                    R.drawable.pairing_smo_ins3
                )
            )
            // Every pairing bundle uses the keys "title", "troubleShootUrl" and "list", so the
            // screen that reads them depends on these exact names. The list is stored by Java
            // serialization, so PagerInstruction has to stay Serializable for the bundle to be
            // written.
            val instructions = Bundle().apply {
                putString("title", context.getString(R.string.pairing_device_gdo_title))
                putString("troubleShootUrl", customDeviceUrl)
                putSerializable("list", pagerInstructionSet)
            }
            return instructions
        }

        /**
         * Same bundle layout as the GDO set, with three water controller hub pages.
         */
        public final fun getParingWcHubInstructionsSet(
            context: Context,
            customDeviceUrl: String
        ): Bundle {
            val pagerInstructionSet = ArrayList<PagerInstruction>()
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wc_hub_ins_1),
                    R.drawable.pairing_device_wchub_ins_1
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wc_hub_ins_2),
                    R.drawable.pairing_device_wchub_ins_2
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wc_hub_ins_3),
                    R.drawable.pairing_device_wchub_ins_3
                )
            )
            val instructions = Bundle().apply {
                putString("title", context.getString(R.string.pairing_device_wc_hub_title))
                putString("troubleShootUrl", customDeviceUrl)
                putSerializable("list", pagerInstructionSet)
            }
            return instructions
        }


        /**
         * Same bundle layout, with four window/door sensor pages.
         */
        public final fun getParingWindowDoorSensorInstructionsSet(
            context: Context,
            customDeviceUrl: String
        ): Bundle {
            val pagerInstructionSet = ArrayList<PagerInstruction>()
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wd_sensor_ins_1),
                    R.drawable.pairing_device_wdsensor_ins_1
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wd_sensor_ins_2),
                    R.drawable.pairing_device_wdsensor_ins_2
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wd_sensor_ins_3),
                    R.drawable.pairing_device_wdsensor_ins_3
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wd_sensor_ins_4),
                    R.drawable.pairing_device_wdsensor_ins_4
                )
            )
            val instructions = Bundle().apply {
                putString("title", context.getString(R.string.pairing_device_wd_sensor_title))
                putString("troubleShootUrl", customDeviceUrl)
                putSerializable("list", pagerInstructionSet)
            }
            return instructions
        }

        /**
         * Same bundle layout, with four water leak sensor pages.
         */
        public final fun getParingWaterLeakSensorInstructionsSet(
            context: Context,
            customDeviceUrl: String
        ): Bundle {
            val pagerInstructionSet = ArrayList<PagerInstruction>()
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wl_sensor_ins_1),
                    R.drawable.pairing_device_wlsensor_ins_1
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wl_sensor_ins_2),
                    R.drawable.pairing_device_wlsensor_ins_2
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wl_sensor_ins_3),
                    R.drawable.pairing_device_wlsensor_ins_3
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_wl_sensor_ins_4),
                    R.drawable.pairing_device_wlsensor_ins_4
                )
            )

            val instructions = Bundle().apply {
                putString("title", context.getString(R.string.pairing_device_wl_sensor_title))
                putString("troubleShootUrl", customDeviceUrl)
                putSerializable("list", pagerInstructionSet)
            }
            return instructions
        }

        /**
         * Same bundle layout, with three ceiling fan pages.
         */
        public final fun getParingCeilingFanInstructionsSet(
            context: Context,
            customDeviceUrl: String
        ): Bundle {


            val pagerInstructionSet = ArrayList<PagerInstruction>()

            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_cf_ins_1),
                    R.drawable.pairing_device_cf_ins_1
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_cf_ins_2),
                    R.drawable.pairing_device_cf_ins_2
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_cf_ins_3),
                    R.drawable.pairing_device_cf_ins_3
                )
            )
            val instructions = Bundle().apply {
                putString("title", context.getString(R.string.pairing_device_ceiling_fan_title))
                putString("troubleShootUrl", customDeviceUrl)
                putSerializable("list", pagerInstructionSet)
            }
            return instructions
        }

        /**
         * Same bundle layout, with three humidifier pages.
         */
        public final fun getParingHumidifierInstructionsSet(
            context: Context,
            customDeviceUrl: String
        ): Bundle {
            val pagerInstructionSet = ArrayList<PagerInstruction>()
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_humid_ins_1),
                    R.drawable.ic_humi_pairing_1
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_humid_ins_2),
                    R.drawable.ic_humi_pairing_2
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_humid_ins_3),
                    R.drawable.ic_humi_pairing_3
                )
            )

            val instructions = Bundle().apply {
                putString("title", context.getString(R.string.pairing_device_humidifier_title))
                putString("troubleShootUrl", customDeviceUrl)
                putSerializable("list", pagerInstructionSet)
            }
            return instructions
        }

        /**
         * Same bundle layout, with four water controller pages.
         */
        public final fun getParingWaterControllerInstructionsSet(
            context: Context,
            customDeviceUrl: String
        ): Bundle {

            val pagerInstructionSet = ArrayList<PagerInstruction>()
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.water_controller_instruction_1),
                    R.drawable.water_controller_ts_1
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.water_controller_instruction_2),
                    R.drawable.water_controller_ts_2
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.water_controller_instruction_3),
                    R.drawable.water_controller_ts_3
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.water_controller_instruction_4),
                    R.drawable.water_controller_ts_4
                )
            )

            val instructions = Bundle().apply {
                putString("title", context.getString(R.string.water_controller_heading))
                putString("troubleShootUrl", customDeviceUrl)
                putSerializable("list", pagerInstructionSet)
            }
            return instructions
        }

        /**
         * Same bundle layout, with three flush mount pages. The second page uses the
         * ic_pairing_ins_light_bulb_2 drawable.
         */
        public final fun getParingFlushMountInstructionsSet(
            context: Context,
            customDeviceUrl: String
        ): Bundle {
            val pagerInstructionSet = ArrayList<PagerInstruction>()
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_flush_mount_ins_1),
                    R.drawable.flush_mount_pairing_inst_1
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_flush_mount_ins_2),
                    R.drawable.ic_pairing_ins_light_bulb_2
                )
            )
            pagerInstructionSet.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_flush_mount_ins_3),
                    R.drawable.flush_mount_pairing_inst_3
                )
            )

            val instructions = Bundle().apply {
                putString("title", context.getString(R.string.pairing_device_flush_mount_title))
                putString("troubleShootUrl", customDeviceUrl)
                putSerializable("list", pagerInstructionSet)
            }
            return instructions
        }
    }
}
