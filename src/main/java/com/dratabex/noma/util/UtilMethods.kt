/*
 * Gathers the helpers that the app's device, group and experience screens share, all as companion
 * members of UtilMethods. Exact-match model-name predicates such as isWaterController decide
 * nearly every branch, from malfunction checks to notification lookups and display names. Water
 * controllers are split into units 1 to 4: the per-unit helpers turn an id ("1") or a label
 * ("Unit1") into a property name, mostly falling back to unit 1, and populateSubDeviceList,
 * checkingForWaterController and prepareDevicesForWCGroup expand one controller into its units.
 * Rule templates are formatted with a DSN (and a unit label), and getMetaDataUsingRuleName maps
 * such a formatted name back to its notification metadata; many templates are public vars, some
 * filled in only by the trailing init block, so they are shared mutable state. The water progress
 * methods measure the time since connectedAt against the current clock, and the pairing builders
 * pack ordered instruction pages into a Bundle.
 */
package com.dratabex.noma.util

import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.ui.device.util.DataObjectForAccumulatedUsage
import com.dratabex.noma.ui.device.util.OfflineDevicesCount
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.util.getTAG
import com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc
import java.text.SimpleDateFormat
import java.util.Locale
import com.dratabex.core.model.group.Experience
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.LiveData
import com.mitenia.aylasdk.AylaDatum
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.util.DeviceOfflineCountInExperience
import com.google.android.material.button.MaterialButton
import android.os.Bundle
import com.mitenia.aylasdk.AylaRule
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.DataFromRuleExpression
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.core.model.Device
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds no instance members; every helper and template lives in the companion, so callers reach
 * them as UtilMethods.name without creating an object.
 */
class UtilMethods {
    /**
     * Companion property initializers and the trailing init block run in textual order during
     * class initialization. The empty-string templates declared further down are therefore
     * replaced by the init block before any caller outside this class can read them.
     */
    companion object {
        /**
         * Battery codes for a water controller unit. checkingForWaterController counts a unit as
         * not responding when its battery code is 0 or 3, and swcBatteryLowRuleExpression tests
         * for 3.
         */
        const val WATER_CONTROLLER_NO_BATTERY = 0
        const val WATER_CONTROLLER_BATTERY_NORMAL = 1
        const val WATER_CONTROLLER_BATTERY_LOW = 2
        const val WATER_CONTROLLER_BATTERY_CRITICALLY_LOW = 3
        /**
         * Pairing codes for a water controller unit; they share the value 0 with the battery codes
         * but describe a different property. waterControllerSubCount counts only status "1", while
         * the waterControllerUnitNName helpers reject only "0", so a unit at status 2 is listed as
         * a sub-device but is not counted.
         */
        const val WATER_CONTROLLER_NOT_PAIRED = 0
        const val WATER_CONTROLLER_PAIRED_CONNECTED = 1
        const val WATER_CONTROLLER_PAIRED_NOT_CONNECTED = 2
        /**
         * One key name followed by the three screen identifier values that go with it.
         */
        const val FromWhichScreen = "FromWhichScreen"
        const val DeviceDetailScreen = "DeviceDetailScreen"
        const val FilterExperienceDeviceScreen = "FilterExperienceDeviceScreen"
        const val GroupDetailScreen = "GroupDetailScreen"
        /**
         * Window/door sensor battery tiers. isMalfunctionDevice reports the sensor when its
         * battery value is strictly below the critically-low constant.
         */
        const val WINDOW_DOOR_SENSOR_BATTERY_GOOD = 1351
        const val WINDOW_DOOR_SENSOR_BATTERY_LOW = 1350
        const val WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW = 1216

        /**
         * Water leak sensor battery tiers, with the same good, low and critically-low steps as the
         * window/door constants above.
         */
        const val WATER_LEAK_SENSOR_BATTERY_GOOD = 1356
        const val WATER_LEAK_SENSOR_BATTERY_LOW = 1355
        const val WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW = 1221

        /**
         * Error codes that isMalfunctionDevice treats as a garage door opener malfunction,
         * compared as text. The list can name constants declared below it because const values are
         * inlined at compile time, so it holds "1", "5" and "6" rather than nulls.
         */
        private val GDO_MALFUNCTIONS = listOf(GDO_MALFUNCTION_1, GDO_MALFUNCTION_5, GDO_MALFUNCTION_6)
        private const val GDO_MALFUNCTION_1 = "1"
        private const val GDO_MALFUNCTION_5 = "5"
        private const val GDO_MALFUNCTION_6 = "6"

        /**
         * Code 2 matches the == 2 test in gdoDoorBlockedRuleExpression, and codes 3 and 7 match
         * the two tests in gdoSensorBlockedRuleExpression. Keep these constants and those
         * expressions in step if a code changes.
         */
        const val GDO_MALFUNCTION_2 = "2"
        const val GDO_SENSOR_BLOCK_3 = "3"
        const val GDO_SENSOR_BLOCK_7 = "7"

        const val CF_RSSI_STRONG = -50
        const val CF_RSSI_FAIR = -51
        const val CF_RSSI_WEAK = -70
        const val DELAY_SHOWING_RATING_POP_UP: Long = 3000

        /**
         * Compile-time true flags, so any branch tested on them is fixed when the code is built
         * and cannot be switched at runtime.
         */
        const val allowAllDevices = true
        const val allowToShowExperienceCouchMark = true
        const val ENABLE_LOGS = true

        /**
         * Keys naming a group device and a sub-device id and name. prepareDevicesForWCGroup writes
         * the same text as GroupDeviceID, as a literal, into the subId of every device it builds.
         */
        const val GroupDeviceID = "GroupDeviceID"
        const val SubDeviceIdKey = "SubDeviceId"
        const val SubDeviceNameKey = "SubDeviceName"

        /**
         * Humidifier rule name; its one placeholder is the device DSN. getMetaDataUsingRuleName
         * matches incoming names against a literal copy of this text rather than this constant, so
         * the two must stay identical.
         */
        const val humidChangeFilterRule = "humid_change_filter rule for %s"

        /**
         * Also spelled out as a literal in the humidifier branch of getMetaDataUsingRuleName;
         * editing only one copy stops offline names from matching there.
         */
        const val humidOfflineRule = "humid_offline rule for %s"

        /**
         * Same rule as the other humidifier names: a literal copy in getMetaDataUsingRuleName must
         * change together with this one.
         */
        const val humidWaterTankStatusRuleName = "humid_water_tank_status_filter rule for %s"

        /**
         * Window/door offline rule name with the DSN as its only argument. The window/door branch
         * of getMetaDataUsingRuleName formats a literal copy of this text, not this constant.
         */
        const val wdsOfflineRule = "wds_offline rule for %s"

        //{0}^property.current_error==1000 or {0}^property.current_error==3000 or {0}^property.malfunction==1 or {0}^property.gdo_protection==1 clause also added

        //Dehumidifier Strings
        const val dehumidOfflineRule = "dehumid_offline rule for %s"
        /**
         * Dehumidifier rule names with the DSN as the only placeholder. getMetaDataUsingRuleName
         * matches literal copies of these texts, while the matching expressions, action names and
         * metadata are assigned only in the init block.
         */
        const val dehumidFilterCleanAlarmRule = "dehumid_filter_clean_alarm rule for %s"
        const val dehumidWaterBucketFullStatusRuleName = "dehumid_water_bucket_full_status rule for %s"




        //region Humidifier Device rules and actions
        val humidOfflineRuleExpression = "CONNECTION(%s,offline)"
        /**
         * Four placeholders in the order DSN, property, DSN, property; the expression is true when
         * that property has just changed and its new value is true. humidWaterTankStatusExpression
         * below has exactly the same shape and differs only by the property formatted in.
         */
        val humidChangeFilterExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        val humidWaterTankStatusExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        /**
         * Action names, rule descriptions and notification metadata for humidifiers take the DSN
         * once. The metadata texts are what getMetaDataUsingRuleName returns when it matches the
         * corresponding rule name.
         */
        val humidOfflineActionName = "humid_offline action for %s"
        val humidChangeFilterActionName = "humid_change_filter action for %s"
        val humidWaterTankStatusActionName = "humid_water_tank_status_filter action for %s"
        val humidOfflineRuleDescription = "Humidifier offline notification"
        val humidChangeFilterRuleDescription = "Humidifier change filter notification"
        val humidWaterTankStatusRuleDescription = "Humidifier water tank status notification"
        val humidOfflineNotificationMetaData = "humid_offline %s"
        val humidChangeFilterNotificationMetaData = "humid_change_filter %s"
        val humidWaterTankStatusNotificationMetaData = "humid_water_tank_status_filter %s"

        //Window and Door Sensor Rule names
        val wdsOpenedRuleName = "wds_opened rule for %s"
        /**
         * Window/door sensor rule names, DSN only. getMetaDataUsingRuleName formats each of them
         * with the device DSN and compares the result with the incoming name to pick the metadata.
         */
        val wdsClosedRuleName = "wds_closed rule for %s"
        val wdsCoverRemovedRuleName = "wds_cover_removed rule for %s"
        val wdsBatteryLowRuleName = "wds_battery_low rule for %s"

        // Windows and Door Sensor Rules and Actions
        val wdsOfflineRuleExpression = "CONNECTION(%s,offline)"
        /**
         * DSN, property, DSN, property. Opened is a change to true and closed, below, a change to
         * false, so both rules can be built from the same property.
         */
        val wdsOpenedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        val wdsClosedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == false"
        val wdsCoverRemovedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        /**
         * Three placeholders: DSN, property and the threshold. It has no changed() term, so its
         * truth depends only on the current value, unlike newWdsBatteryLowRuleExpressions below.
         */
        val wdsBatteryLowRuleExpression = "DATAPOINT(%s,%s) < %s"
        /**
         * Two placeholders, one for the CONNECTION test and one for the DSN whose app_options is
         * read; the added term requires app_options to differ from 'dnd_enabled'.
         */
        val newWdsOfflineRuleExpressions =
            "CONNECTION(%s,offline) && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        /**
         * Five placeholders: DSN, property, DSN, property, then the DSN for app_options. The
         * closed and cover-removed variants below follow the same order.
         */
        val newWdsOpenedRuleExpressions =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        val newWdsClosedRuleExpressions =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == false && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        val newWdsCoverRemovedRuleExpressions =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        /**
         * Six placeholders: DSN, property, DSN, property, threshold, then the DSN for app_options.
         * It adds the changed() guard that wdsBatteryLowRuleExpression lacks.
         */
        val newWdsBatteryLowRuleExpressions =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) < %s && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        /**
         * Window/door action names; these, the descriptions and the metadata below each take the
         * DSN once.
         */
        val wdsOfflineActionName = "wds_offline action for %s"
        val wdsOpenedActionName = "wds_opened action for %s"
        val wdsClosedActionName = "wds_closed action for %s"
        val wdsCoverRemovedActionName = "wds_cover_removed action for %s"
        val wdsBatteryLowActionName = "wds_battery_low action for %s"

        val wdsOfflineRuleDescription = "Windows and Door Sensor offline notification"
        val wdsOpenedRuleDescription = "Windows and Door Sensor opened notification"
        val wdsClosedRuleDescription = "Windows and Door Sensor closed notification"
        val wdsCoverRemovedRuleDescription =
            "Windows and Door Sensor cover removed notification"
        val wdsBatteryLowRuleDescription = "Windows and Door Sensor battery low notification"

        /**
         * Metadata returned by getMetaDataUsingRuleName when the incoming name equals the matching
         * wds rule name formatted with the same DSN; for example DSN D1 and "wds_opened rule for
         * D1" give "wds_opened D1".
         */
        val wdsOfflineNotificationMetaData = "wds_offline %s"
        val wdsOpenedNotificationMetaData = "wds_opened %s"
        val wdsClosedNotificationMetaData = "wds_closed %s"
        val wdsCoverRemovedNotificationMetaData = "wds_cover_removed %s"
        val wdsBatteryLowNotificationMetaData = "wds_battery_low %s"

        //Garage Door Opener Device Rules and Actions
        var gdoOfflineRuleName = "gdo_offline rule for %s"
        /**
         * Garage door opener templates are vars, so any caller can reassign them at runtime and
         * every later format call in this process, including the lookups in
         * getMetaDataUsingRuleName, sees the new text.
         */
        var gdoDoorOpenedRuleName = "gdo_door_opened rule for %s"
        var gdoDoorClosedRuleName = "gdo_door_closed rule for %s"
        var gdoDoorBlockedRuleName = "gdo_door_blocked rule for %s"
        var gdoSensorBlockedRuleName = "gdo_sensor_blocked rule for %s"
        var gdoOfflineRuleExpression = "CONNECTION(%s,offline)"
        /**
         * These two compare the property as text through str_equals, so
         * gettingDataFromRuleExpression reads their values back through fetchString instead of the
         * numeric == pattern.
         */
        var gdoDoorOpenedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && str_equals(DATAPOINT(%s,%s), 'full_open')"
        var gdoDoorClosedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && str_equals(DATAPOINT(%s,%s), 'closed')"
        /**
         * Code 2 is GDO_MALFUNCTION_2. Neither this expression nor the sensor-blocked one has a
         * changed() term, so they depend only on the current value.
         */
        var gdoDoorBlockedRuleExpression = "DATAPOINT(%s,%s) == 2"
        /**
         * Four placeholders, DSN and property twice, so one property is tested for both codes 3
         * and 7 (GDO_SENSOR_BLOCK_3 and GDO_SENSOR_BLOCK_7).
         */
        var gdoSensorBlockedRuleExpression = "DATAPOINT(%s,%s) == 3 || DATAPOINT(%s,%s) == 7"
        var gdoOfflineRuleActionName = "gdo_offline action for %s"
        var gdoDoorOpenedRuleActionName = "gdo_door_opened action for %s"
        var gdoDoorClosedRuleActionName = "gdo_door_closed action for %s"
        var gdoDoorBlockedRuleActionName = "gdo_door_blocked action for %s"
        var gdoSensorBlockedRuleActionName = "gdo_sensor_blocked action for %s"

        var gdoOfflineRuleDescription = "Garage door opener offline notification"
        var gdoDoorOpenedRuleDescription = "Garage door opener door opened notification"
        var gdoDoorClosedRuleDescription = "Garage door opener door closed notification"
        var gdoDoorBlockedRuleDescription = "Garage door opener door blocked notification"
        var gdoSensorBlockedRuleDescription =
            "Garage door opener sensor blocked notification"
        var gdoOfflineNotificationMetaData = "gdo_offline %s"
        var gdoDoorOpenedNotificationMetaData = "gdo_door_opened %s"
        var gdoDoorClosedNotificationMetaData = "gdo_door_closed %s"
        var gdoDoorBlockedNotificationMetaData = "gdo_door_blocked %s"
        var gdoSensorBlockedNotificationMetaData = "gdo_sensor_blocked %s"

        //Water Leak Sensor Device Rules and Actions
        var wlsOfflineRuleName = "wls_offline rule for %s"
        /**
         * Water leak sensor rule names with the DSN as the only placeholder, matched by the water
         * leak branch of getMetaDataUsingRuleName.
         */
        var wlsBatteryLowRuleName = "wls_battery_low rule for %s"
        var wlsLeakDetectedRuleName = "wls_leak_detected rule for %s"
        var wlsLeakClearedRuleName = "wls_leak_cleared rule for %s"
        var wlsOfflineRuleExpression = "CONNECTION(%s,offline)"
        /**
         * DSN, property and threshold, the same shape and the same lack of a changed() term as
         * wdsBatteryLowRuleExpression.
         */
        var wlsBatteryLowRuleExpression = "DATAPOINT(%s,%s) < %s"
        /**
         * Leak detected is a change to true and leak cleared, below, a change to false on the same
         * property; both take DSN, property, DSN, property.
         */
        var wlsLeakDetectedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        var wlsLeakClearedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == false"
        var wlsOfflineRuleActionName = "wls_offline action for %s"
        var wlsBatteryLowRuleActionName = "wls_battery_low action for %s"
        var wlsLeakDetectedRuleActionName = "wls_leak_detected action for %s"
        var wlsLeakClearedRuleActionName = "wls_leak_cleared action for %s"

        var wlsOfflineRuleDescription = "Water leak Sensor offline notification"
        var wlsBatteryLowRuleDescription = "Water leak Sensor battery low notification"
        var wlsLeakDetectedRuleDescription = "Water leak Sensor water detected notification"
        var wlsLeakClearedRuleDescription = "Water leak Sensor water cleared notification"

        var wlsOfflineNotificationMetaData = "wls_offline %s"
        var wlsLeakDetectedNotificationMetaData = "wls_leak_detected %s"
        var wlsLeakClearedNotificationMetaData = "wls_leak_cleared %s"
        var wlsBatteryLowNotificationMetaData = "wls_battery_low %s"

        //Water Controller Rules and Actions
        var swcHubOfflineRule = "swc_hub_offline rule for %s"
        /**
         * Hub-level offline rule: only the DSN is formatted in. getMetaDataUsingRuleName returns
         * swcHubOfflineNotification whenever the sub-device id is empty, without comparing names.
         */
        var swcHubOfflineRuleExpression = "CONNECTION(%s,offline)"
        var swcHubOfflineRuleActionName = "swc_hub_offline action for %s"
        var swcHubOfflineRuleDescription = "Water Controller Hub offline notification"
        var swcHubOfflineNotification = "swc_hub_offline %s"

        /**
         * Unit-level names take two arguments, the DSN and a unit label such as "Unit1", joined by
         * an underscore. getMetaDataUsingRuleName supplies that label from the numeric sub-device
         * id.
         */
        var swcBatteryLowRule = "swc_battery_low rule for %s_%s"
        /**
         * Four placeholders: DSN, unit property, DSN, unit property. The value 3 is
         * WATER_CONTROLLER_BATTERY_CRITICALLY_LOW.
         */
        var swcBatteryLowRuleExpression = "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == 3"
        var swcBatteryLowRuleActionName = "swc_battery_low action for %s_%s"
        var swcBatteryLowRuleDescription = "Water Controller battery low notification"
        var swcBatteryLowNotification = "swc_battery_low %s_%s"

        /**
         * Only the rule name is set here; the water leak action name, expression, description and
         * notification are assigned in the init block.
         */
        var swcWaterLeakRule = "swc_water_leak rule for %s_%s"

        //endregion



        fun isMalfunctionDevice(device: AylaDevice?): Boolean {
            // A null device or a null oemModel becomes the text "null", so such calls return
            // false. The when takes the first matching model family, and the predicates test
            // disjoint model strings, so at most one branch applies.
            if (device?.oemModel.toString() != "null") {
                return when {
                    // Portable AC: any one of the three sensor-failure properties equal to 1 means
                    // a malfunction. The casts here sit outside any try, so a value of another
                    // type throws to the caller, while the water leak and window/door branches
                    // catch and return false.
                    isPAC(device?.oemModel.toString()) -> {
                        ((device?.getProperty("int_temp_sensor_fail")?.value as Int?) == 1
                                || (device?.getProperty("int_coil_temp_sensor_fail")?.value as Int?) == 1
                                || (device?.getProperty("ext_coil_temp_sensor_fail")?.value as Int?) == 1)
                    }
                    // Window AC shares the internal and coil sensor checks with the portable AC,
                    // drops the external coil check and adds comms and EEPROM failures.
                    isWAC(device?.oemModel.toString()) -> {
                        ((device?.getProperty("int_temp_sensor_fail")?.value as Int?) == 1
                                || (device?.getProperty("int_coil_temp_sensor_fail")?.value as Int?) == 1
                                || (device?.getProperty("comms_fail")?.value as Int?) == 1
                                || (device?.getProperty("int_pcb_eeprom_fail")?.value as Int?) == 1)
                    }
                    // A humidifier's malfunction is read from water_runout alone, and a
                    // dehumidifier's from humidity_sensor_fault alone.
                    isHumid(device?.oemModel.toString()) -> {
                        ((device?.getProperty("water_runout")?.value as Int?) == 1)
                    }
                    isDehumid(device?.oemModel.toString()) -> {
                        ((device?.getProperty("humidity_sensor_fault")?.value as Int?) == 1)
                    }
                    // The error code is compared as text, so an Int 5 and a String "5" both match
                    // GDO_MALFUNCTIONS; a missing code is not a malfunction.
                    isGarageDoorOpener(device?.oemModel.toString()) -> {
                        val errorCode = device?.getProperty("error_code")?.value
                        (errorCode != null
                                && GDO_MALFUNCTIONS.contains(
                            errorCode.toString()
                        ))
                    }
                    isWaterLeakSensor(device?.oemModel.toString()) -> {

                        // Any exception while reading the properties turns into "no malfunction"
                        // for this branch.
                        try {

                            val battery = device?.getProperty("battery")?.value
                            val alarmUpdatedAt = device?.getProperty("alarm_status")?.dataUpdatedAt
                            val alarmStatus = device?.getProperty("alarm_status")?.value
                            // Days since the alarm status was last updated
                            var diff: Long = 0
                            // With no update time the age stays 0 and the sensor is not reported.
                            // Integer division yields whole days, so 59 days and 23 hours count as
                            // 59.
                            if (alarmUpdatedAt != null)
                                diff = (System.currentTimeMillis() - alarmUpdatedAt.time) / (1000 * 60 * 60 * 24)

                            // Example: alarm_status 1 last updated 60 days ago gives 60 and the
                            // sensor is reported; at 59 days, or with any other alarm value, it is
                            // not.
                            diff >= 60 && alarmStatus == 1
                        } catch (e: Exception) {
                            false
                        }
                    }
                    isWindowDoorSensor(device?.oemModel.toString()) -> {
                        try {
                            // A battery value strictly below
                            // WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW reports the sensor; a
                            // value equal to it does not, and a missing or non-Int value gives
                            // false.
                            val battery = device?.getProperty("battery")?.value as Int?
                            battery != null && battery < WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW
                        } catch (e: Exception) {
                            false
                        }
                    }
                    else -> false
                }
            }
            return false
        }

        /**
         * Model predicates compare exact, case-sensitive strings; most families list a -dev and a
         * production name. Every device-type branch in this class goes through them, so adding a
         * model name to one predicate updates all of those branches.
         */
        fun isPAC(oemModel: String) = oemModel == "port-ac-dev" || oemModel == "port8k-ac-dev" || oemModel == "port10k-ac-dev" || oemModel == "port-ac" || oemModel == "port8k-ac" || oemModel == "port10k-ac"
        fun isWAC(oemModel: String) = oemModel == "win-ac-dev" || oemModel == "win-ac"
        /**
         * Three humidifier names, none with a -dev suffix.
         */
        fun isHumid(oemModel: String) = oemModel == "ultra-humidifier" ||oemModel == "humidify1"  || oemModel == "ultra-humidifier-dhp"
        fun isDehumid(oemModel: String) = oemModel == "dehum-dev" || oemModel == "dehum"
        fun isWaterLeakSensor(oemModel: String) = oemModel == "water-leak-dev" || oemModel == "water-leak"
        fun isCeilingFan(oemModel: String) = oemModel == "ceiling-fan-dev" || oemModel == "ceiling-fan"
        fun isGarageDoorOpener(oemModel: String) = oemModel == "gdo-dev" || oemModel == "gdo"
        fun isWindowDoorSensor(oemModel: String) = oemModel == "doorwin-dev" || oemModel == "doorwin"
        /**
         * Water controllers are the one family split into units 1 to 4 by the helpers below, and
         * the only family isDeviceIgnoredAtTroubleshoot ignores.
         */
        fun isWaterController(oemModel: String) = oemModel == "water-controller-dev"  || oemModel == "water-controller"
        /**
         * Two fixture sizes, fm11 and fm18, each with a -dev and a production name.
         */
        fun isFlushMount(oemModel: String) = oemModel == "fm11-color-dev" || oemModel == "fm11-color" || oemModel == "fm18-color-dev" || oemModel == "fm18-color"
        fun isA19WhiteBulb(oemModel: String) = oemModel == "a19-white-dev" || oemModel == "a19-white"
        fun isEdisonWhiteBulb(oemModel: String) = oemModel == "a19-edison-dev" || oemModel == "a19-edison"
        fun isChandelierWhiteBulb(oemModel: String) = oemModel == "b11-chandelier-dev" || oemModel == "b11-chandelier"
        fun isPar20MultiColorBulb(oemModel: String) = oemModel == "par20-color-dev" || oemModel == "par20-color"
        fun isA19MultiColorBulb(oemModel: String) = oemModel == "a19-color-dev" || oemModel == "a19-color"
        fun isGU10MultiColorBulb(oemModel: String) = oemModel == "gu10-color-dev" || oemModel == "gu10-color"
        fun isA19GrowBulb(oemModel: String) = oemModel == "a19-grow-dev" || oemModel == "a19-grow"
        fun isBR30GrowBulb(oemModel: String) = oemModel == "br30-grow-dev" || oemModel == "br30-grow"
        fun is2FTGrowBulb(oemModel: String) = oemModel == "t5-grow-dev" || oemModel == "t5-grow"
        fun is5MLightStripBulb(oemModel: String) = oemModel == "5m-color-dev" || oemModel == "5m-color"
        /**
         * Three names with no -dev form; the last differs only by a -VP suffix.
         */
        fun isAirPurifier(oemModel: String) = oemModel == "purifier" || oemModel == "purifier-prod" || oemModel == "purifier-VP"
        fun isPowerStrip(oemModel: String) = oemModel == "pwrstrip-4-dev" || oemModel == "pwrstrip-4"
        fun isDualPlug(oemModel: String) = oemModel == "plug-2-dev" || oemModel == "plug-2"
        fun isSinglePlug(oemModel: String) = oemModel == "plug-1-dev" || oemModel == "plug-1"

        /**
         * Disabled look: card-colored background, dark text and no elevation. Only appearance
         * changes; the view's enabled state and click handling are left as they are.
         */
        fun disableButton(textView: TextView) {
            textView.setBackgroundColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.colorWhiteCardDetail
                )
            )
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorDarkIndigo))
            textView.elevation = 0f
        }

        /**
         * Reverses disableButton's look with the blue drawable background, white text and an
         * elevation of 4.
         */
        fun enableButton(textView: TextView) {
            textView.setBackgroundResource(R.drawable.bg_button_blue)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorWhite))
            textView.elevation = 4f
        }

        // Rounds the progress down to a multiple of 5
        fun calculateDiffValue(progress: Int): Int {
            // Examples: 23 has remainder 3 and returns 20, while 25 returns 25 unchanged. Kotlin's
            // % keeps the sign of the dividend, so -7 has remainder -2 and returns -5, which
            // rounds toward zero.
            var newProgress: Int = progress
            when (val remainder = progress % 5) {
                0 -> {
                    // Exact multiples of 5 only log and keep the input.
                    Log.i("TAG", "onProgressChanged: ")
                }
                else -> {
                    newProgress = progress - remainder
                }
            }
            return newProgress
        }

        /**
         * Name of unit 1 for list display, or "" when the unit must be skipped.
         */
        fun waterControllerUnit1Name(groupDevice: GroupDevice): String {
            // A missing device or property turns into the text "null" through toString, so absence
            // and a pairing status of "0" both give "", which populateSubDeviceList reads as "skip
            // this unit".
            val desName1 = groupDevice.device?.getProperty("Unit1_Device_Name")?.value.toString()
            val pairStatus1 = groupDevice.device?.getProperty("Unit1_Pairing_Status")?.value.toString()
            return if (desName1 == "null" || pairStatus1 == "0") {
                ""
            } else {
                desName1
            }
        }

        /**
         * Builds the flattened list in which each water controller is followed by one copy per
         * named, paired unit. Input order is kept and duplicates by equals are dropped. Every
         * element's device and oemModel must be non-null, as the !! reads throw otherwise.
         */
        fun populateSubDeviceList(
            devicesArray: List<GroupDevice>
        ): ArrayList<GroupDevice> {

            val list: ArrayList<GroupDevice> = ArrayList()
            // map is used only for its side effect of setting isSubDeviceExist on each input
            // element, so the caller's objects are changed; the list map returns is discarded.
            devicesArray.map {
                it.isSubDeviceExist = isWaterController(it.device?.oemModel!!)
            }
            // distinct runs after the flags are set, so duplicates are compared with their updated
            // flags and only the first of equal entries is kept.
            devicesArray.distinct().forEach {
                list.add(it)
                if (it.isSubDeviceExist && isWaterController(it.device?.oemModel!!)) {
                    // copy() gives each unit its own object, so the sub-device name and id set
                    // below do not touch the controller entry already added to the list.
                    val deviceOne = it.copy()
                    val deviceTwo = it.copy()
                    val deviceThree = it.copy()
                    val deviceFour = it.copy()
                    // Units are appended in order 1 to 4, and each name helper is called twice,
                    // once to test and once to assign. Example: units 1 and 3 named and paired
                    // give [controller, unit 1 copy with id "1", unit 3 copy with id "3"].
                    if (waterControllerUnit1Name(deviceOne) != "") {
                        deviceOne.subDeviceName = waterControllerUnit1Name(deviceOne)
                        deviceOne.subDeviceId = "1"
                        list.add(deviceOne)
                    }
                    if (waterControllerUnit2Name(deviceTwo) != "") {
                        deviceTwo.subDeviceName = waterControllerUnit2Name(deviceTwo)
                        deviceTwo.subDeviceId = "2"
                        list.add(deviceTwo)
                    }
                    if (waterControllerUnit3Name(deviceThree) != "") {
                        deviceThree.subDeviceName = waterControllerUnit3Name(deviceThree)
                        deviceThree.subDeviceId = "3"
                        list.add(deviceThree)
                    }
                    if (waterControllerUnit4Name(deviceFour) != "") {
                        deviceFour.subDeviceName = waterControllerUnit4Name(deviceFour)
                        deviceFour.subDeviceId = "4"
                        list.add(deviceFour)
                    }

                }
            }
            return list
        }

        /**
         * Same rule as waterControllerUnit1Name, for unit 2's name and pairing status.
         */
        fun waterControllerUnit2Name(groupDevice: GroupDevice): String {
            val desName2 = groupDevice.device?.getProperty("Unit2_Device_Name")?.value.toString()
            val pairStatus2 = groupDevice.device?.getProperty("Unit2_Pairing_Status")?.value.toString()
            return if (desName2 == "null" || pairStatus2 == "0") {
                ""
            } else {
                desName2
            }
        }

        /**
         * Same rule as waterControllerUnit1Name, for unit 3.
         */
        fun waterControllerUnit3Name(groupDevice: GroupDevice): String {
            val desName3 = groupDevice.device?.getProperty("Unit3_Device_Name")?.value.toString()
            val pairStatus3 = groupDevice.device?.getProperty("Unit3_Pairing_Status")?.value.toString()
            return if (desName3 == "null" || pairStatus3 == "0") {
                ""
            } else {
                desName3
            }
        }

        /**
         * Same rule as waterControllerUnit1Name, for unit 4.
         */
        fun waterControllerUnit4Name(groupDevice: GroupDevice): String {
            val desName4 = groupDevice.device?.getProperty("Unit4_Device_Name")?.value.toString()
            val pairStatus4 = groupDevice.device?.getProperty("Unit4_Pairing_Status")?.value.toString()
            return if (desName4 == "null" || pairStatus4 == "0") {
                ""
            } else {
                desName4
            }
        }



        /* Property names for Water Controller START here*/
        private const val UNIT1Name = "Unit1_Device_Name"
        /**
         * Property names read by waterControllerSubCount. The same strings are also spelled out in
         * the unit-name helpers above and in getWCDeviceName and getWCPairingStatus, so a rename
         * must reach all of them.
         */
        private const val UNIT1Status = "Unit1_Pairing_Status"
        private const val UNIT2Name = "Unit2_Device_Name"
        private const val UNIT2Status = "Unit2_Pairing_Status"
        private const val UNIT3Name = "Unit3_Device_Name"
        private const val UNIT3Status = "Unit3_Pairing_Status"
        private const val UNIT4Name = "Unit4_Device_Name"
        private const val UNIT4Status = "Unit4_Pairing_Status"
        /* Property names for Water Controller END here*/

        fun waterControllerSubCount(groupDevice: AylaDevice?): Int {
            // Counts the units whose name exists and whose pairing status text is exactly "1". A
            // null device gives 0, because every read turns into "null". Example: unit 1 named at
            // status 1 and unit 2 named at status 2 give 1.
            val unit1Name = groupDevice?.getProperty(UNIT1Name)?.value.toString()
            val unit1Status = groupDevice?.getProperty(UNIT1Status)?.value.toString()
            val unit2Name = groupDevice?.getProperty(UNIT2Name)?.value.toString()
            val unit2Status = groupDevice?.getProperty(UNIT2Status)?.value.toString()
            val unit3Name = groupDevice?.getProperty(UNIT3Name)?.value.toString()
            val unit3Status = groupDevice?.getProperty(UNIT3Status)?.value.toString()
            val unit4Name = groupDevice?.getProperty(UNIT4Name)?.value.toString()
            val unit4Status = groupDevice?.getProperty(UNIT4Status)?.value.toString()

            var count = 0

            if (unit1Name != "null" && unit1Status == "1")
                count += 1
            if (unit2Name != "null" && unit2Status == "1")
                count += 1
            if (unit3Name != "null" && unit3Status == "1")
                count += 1
            if (unit4Name != "null" && unit4Status == "1")
                count += 1

            return count
        }

        /**
         * Excludes nothing: returns every device as a new list in the same order.
         */
        fun excludeDevicesInIndividualRoomFromMenu(devices: Array<AylaCollectionDevice>): List<AylaCollectionDevice> {
            return devices.toList()
        }

        /**
         * Only water controllers are ignored at troubleshooting.
         */
        fun isDeviceIgnoredAtTroubleshoot(oemModel: String): Boolean {
            return isWaterController(oemModel)
        }

        /**
         * Splits the devices into offline ones and the rest; any connection status other than
         * Offline counts as connected.
         */
        fun checkOfflineDevicesCount(
            devices: List<AylaDevice>,
            resourceManager: ResourceManager
        ): OfflineDevicesCount {
            val totalDevicesCount = devices.size
            var connectedDevicesCount = 0
            var unConnectedDevicesCount = 0
            for (device in devices) {
                if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    unConnectedDevicesCount += 1
                } else {
                    connectedDevicesCount += 1
                }
            }
            // By the code, areAllCDevicesOffline is true when no device is offline and
            // areAllDevicesAvailable when every device is offline. An empty list makes both true,
            // since 0 equals 0.
            val areAllCDevicesOffline = totalDevicesCount == connectedDevicesCount
            val areAllDevicesAvailable = totalDevicesCount == unConnectedDevicesCount
            // The text takes the offline count and then the total, for example 2 and 5 for two
            // offline out of five, so offline_devices_count_text must accept two integers in that
            // order.
            val connectedCount = String.format(
                resourceManager.getString(R.string.offline_devices_count_text),
                unConnectedDevicesCount,
                totalDevicesCount
            )
            // The arguments follow OfflineDevicesCount's positional parameters, so reordering them
            // here changes which field each value lands in.
            return OfflineDevicesCount(
                areAllCDevicesOffline,
                areAllDevicesAvailable,
                connectedDevicesCount,
                unConnectedDevicesCount,
                connectedCount
            )
        }

        /**
         * Shows a toast only when at least one device is offline, with the singular string for
         * exactly one and the plural string for more; zero only logs.
         */
        fun showOfflineDevicesAlertAndCloudUpdateIfNeeded(
            offlineDevicesCount: Int,
            resourceManager: ResourceManager
        ) {
            if (offlineDevicesCount != 0) {
                val message = if (offlineDevicesCount == 1) {
                    String.format(
                        resourceManager.getString(R.string.device_not_responding),
                        offlineDevicesCount
                    )
                } else {
                    String.format(
                        resourceManager.getString(R.string.devices_not_responding),
                        offlineDevicesCount
                    )
                }
                showCustomToast(message, resourceManager)
            } else {
                Log.i("TAG", "showOfflineDevicesAlertIfNeeded: not required ")
            }
        }

        /**
         * Inflates custom_toast with no parent, so the layout root's own layout params are
         * ignored, puts msg in its tvMsg view and shows it at the bottom for the long duration.
         * The toast is built on whatever context resourceManager holds.
         */
        private fun showCustomToast(msg: String, resourceManager: ResourceManager) {
            val toast = Toast(resourceManager.context)
            val toastLayout: View =
                LayoutInflater.from(resourceManager.context).inflate(R.layout.custom_toast, null)
            val toastTextView = toastLayout.findViewById<TextView>(R.id.tvMsg)
            toast.view = toastLayout
            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(Gravity.BOTTOM, 0, 0)
            toastTextView.text = msg
            toast.show()

        }

        /**
         * True while less than 8 hours have passed since connectedAt. A null time counts as now
         * and gives true, and so does a time in the future. Example: 7h59m ago gives true, exactly
         * 8 hours ago gives false.
         */
        fun isSleepMode(connectedAt: Date?): Boolean {
            val now = Date()
            val connected = connectedAt ?: now
            val diff = now.time - connected.time

            if (diff < (8 * 60 * 60 * 1000))
                return true

            return false
        }

        /**
         * Walks consecutive readings in list order; for each pair it turns the liter and
         * whole-second differences into a per-minute rate, adds it to the running value and, from
         * the second pair on, halves the sum. Fewer than two readings skip the loop and return 0.
         */
        fun calculateLitersPerSecondAndRunningAveragePerMinute(data: List<DataObjectForAccumulatedUsage>): Int {
            Log.d("TAG", "Data List for Rolling: $data")
            var runningAverage = 0.0

            for (i in 1 until data.size) {
                val previousEntry = data[i - 1]
                val currentEntry = data[i]

                val diffInMillis = currentEntry.time.time - previousEntry.time.time
                // Whole seconds only: a gap of 1500 ms counts as 1 second, so readings should be
                // at least a second apart.
                val diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diffInMillis)

                val literDiff = currentEntry.liters - previousEntry.liters

                println("previous Liters: ${previousEntry.liters}")
                println("previous Time: ${previousEntry.time}")
                println("current Liters: ${currentEntry.liters}")
                println("current Time: ${currentEntry.time}")
                println("Liter Difference: $literDiff")
                println("Time Difference: $diffInSeconds")

                val averageLitersPerSecond = literDiff / diffInSeconds

                println("Average Liters: $averageLitersPerSecond")
                println("**************************")

                // Example: readings (0 s, 0 L), (10 s, 20 L), (20 s, 30 L). Pair 1 gives 2 per
                // second, 120 per minute, running 120; pair 2 gives 60, so (120 + 60) / 2 = 90 and
                // the method returns 9. The last pair always weighs half of the final value,
                // earlier pairs less and less.
                runningAverage += (averageLitersPerSecond * 60)
                // Average with the previous value from the second pair on
                if (i > 1)
                    runningAverage /= 2.0
            }
            println("Running average: $runningAverage")

            // Divides by 10 before rounding, so 90 becomes 9 and 94 becomes 9 (9.4 rounded).
            val rolledOutValue = (runningAverage / 10).roundToInt()
            println("Rolling Average : $rolledOutValue")
            return rolledOutValue
        }

        /**
         * True once the estimated volume since connectedAt, at 25 per elapsed minute, reaches
         * manualWaterLevel; a level of 0 never triggers.
         */
        fun waterControllerAccumulatedUsageCheck(
            manualWaterLevel: Int,
            connectedAt: Date
        ): Boolean {

            val now = Date()

            val diff = now.time - connectedAt.time
            var result = -1L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            val day = TimeUnit.MILLISECONDS.toDays(diff)

            // Under an hour the minute count is used directly. From 61 minutes to under 24 hours
            // it is hours*60 plus the leftover minutes, which equals the total: 95 minutes gives
            // 1*60 + 35 = 95.
            if (minutes < 60)
                result = minutes
            else if (minutes > 60 && hours < 24)
                result = ((hours * 60) + (minutes % 60))
            else
                result = ((day * 24) + (hours % 24) + minutes % 60)

            val gpm = 25 //Liter = 25
            // Example: 30 minutes gives 25 * 30 = 750, so a manualWaterLevel of 500 returns true
            // and 1000 returns false.
            val volumeUsedVal = gpm * result.toInt()

            if (manualWaterLevel != 0 && manualWaterLevel <= volumeUsedVal) {
                return true
            }

            return false
        }

        /**
         * Builds the running-progress text for a water controller unit: elapsed time against a
         * duration target when isDuration is set, otherwise estimated liters against a volume
         * target. A manualSwitchStatus of 0 gives "--" in both modes.
         */
        fun waterControllerDuration(
            connectedAt: Date,
            manaulDuration: Int,
            manualWaterLevel: Int,
            limitType: Boolean,
            manualSwitchStatus: Int,
            isDuration: Boolean,
            safetyShutofDurationValueFromMetadata: Int
        ): String {
            val now = Date()

            val diff = now.time - connectedAt.time
            var result = ""
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            val day = TimeUnit.MILLISECONDS.toDays(diff)

            // Elapsed text starts at the largest unit present and ends with a space. Example: 125
            // s gives "2m 5s " and 3725 s gives "1h 2m 5s ".
            if (isDuration) {
                //in duration
                if (seconds < 60 && seconds > 0) {
                    result = seconds.toString() + "s "
                } else if (seconds > 60 && minutes < 60) {
                    result = minutes.toString() + "m " + (seconds % 60) + "s "
                } else if (seconds > 60 && minutes > 60 && hours < 24) {
                    result = hours.toString() + "h " + (minutes % 60) + "m " + (seconds % 60) + "s "
                } else if (day > 0) {
                    result =
                        day.toString() + "d " + (hours % 24) + "h " + (minutes % 60) + "m " + (seconds % 60) + "s "
                }
                if (manualSwitchStatus == 0)
                    return "--"
                if (result.contains("0d 0h 0m")) {
                    return "1s"
                } else if (minutes > 0 && manaulDuration <= minutes && manualWaterLevel <= 0) {
                    return " " + manaulDuration.toString() + "m" + " / " + manaulDuration.toString() + "m"
                } else {
                    // Without limitType the target is appended when it is non-zero, giving "2m 5s
                    // / 10m" with two spaces, since the elapsed part already ends in one. With
                    // limitType the manual duration is shown while minutes are below it, and the
                    // safety shutoff value read from metadata afterwards.
                    if (!limitType) {
                        if (manaulDuration == 0)
                            return result
                        else
                            return result + " / " + manaulDuration.toString() + "m"
                    } else {
                        if (minutes < manaulDuration)
                            return result + " / " + manaulDuration.toString() + "m"
                        else
                            return result + " / " + safetyShutofDurationValueFromMetadata.toString() + "m"
                    }
                }

            } else {
                //in volume
                var volumeResult = -1L

                // Volume mode uses the same minute count as waterControllerAccumulatedUsageCheck
                // and the same 25 per minute.
                if (minutes < 60)
                    volumeResult = minutes
                else if (minutes > 60 && hours < 24)
                    volumeResult = ((hours * 60) + (minutes % 60))
                else
                    volumeResult = ((day * 24) + (hours % 24) + minutes % 60)

                val gpmm = 25 //Liter = 25
                val volumeUsedValue = gpmm * volumeResult.toInt()
                if (manualSwitchStatus == 0)
                    return "--"
                // Example: 10 minutes with a 500 target gives " 250L / 500L"; at 30 minutes the
                // estimate of 750 is no longer below 500, so the text is pinned at " 500L / 500L".
                if (manualWaterLevel > volumeUsedValue) {
                    if (manualWaterLevel > 0) {
                        return " " + volumeUsedValue.toString() + "L" + " / " + manualWaterLevel.toString() + "L"
                    } else if (manaulDuration > 0) {
                        return " " + volumeUsedValue.toString() + "L" + " / " + (manaulDuration * 25).toString() + "L"
                    }
                } else {
                    return " " + manualWaterLevel.toString() + "L" + " / " + manualWaterLevel.toString() + "L"
                }
                return ""
            }
        }

        /**
         * Whole minutes since connectedAt, as text; 119 seconds gives "1".
         */
        fun runTimeCalculation(connectedAt: Date): String {
            val now = Date()
            val diff = now.time - connectedAt.time
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
            return minutes.toString()
        }

        /**
         * Like the volume text of waterControllerDuration, but scales minutes by rollingAvg
         * instead of 25, and it never pins the text at the target.
         */
        fun wcWaterLevelCalculationWithRollingAvg(
            connectedAt: Date,
            manualWaterLevel: Int,
            manualDuration: Int,
            manualSwitchStatus: Int,
            rollingAvg: Int
        ): String {

            val now = Date()
            val diff = now.time - connectedAt.time

            var result = -1L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            val day = TimeUnit.MILLISECONDS.toDays(diff)

            if (minutes < 60)
                result = minutes
            else if (minutes > 60 && hours < 24)
                result = ((hours * 60) + (minutes % 60))
            else
                result = ((day * 24) + (hours % 24) + minutes % 60)

            // The switch test comes after the minute count is computed but before any volume is
            // built.
            if (manualSwitchStatus == 0)
                return "--"

            // Example: 12 minutes at rollingAvg 9 gives 108, shown as " 108L / 500L" with a 500
            // target or as " 108L" when only a duration target is set; with neither target the
            // result is "".
            val volumeUsedVal = rollingAvg * result.toInt()

            if (manualWaterLevel > 0) {
                return " " + volumeUsedVal.toString() + "L" + " / " + manualWaterLevel.toString() + "L"
            } else if (manualDuration > 0) {
                return " " + volumeUsedVal.toString() + "L"
            }
            return ""
        }

        /**
         * Whole minutes since connectedAt times rollingAvg, as plain digits; 12 minutes at 9 gives
         * "108".
         */
        fun waterVolumeCalculationWithRollingAvg(connectedAt: Date, rollingAvg: Int): String {
            val now = Date()
            val diff = now.time - connectedAt.time

            var result = -1L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)

            result = minutes
            return (rollingAvg * result.toInt()).toString()
        }

        /**
         * Reads a progress text and returns false only when it finds a seconds figure of 10 or
         * more. A text without "m" returns true at once, so the liter texts built above, which end
         * in L, are not parsed.
         */
        fun isGettingUpdatedValue(value: String, isDurationSelected: Boolean): Boolean {
            var ret = true
            if (value.contains("m")) {
                val firstValueArrayList = ArrayList<String>()

                // In duration mode only the part before "/" is scanned; the first token containing
                // "s" is stripped to its digits. Example: "2m 5s  / 10m" gives 5 and returns true,
                // while "2m 45s  / 10m" gives 45 and returns false.
                if (isDurationSelected) {
                    firstValueArrayList.add(value.split("/")[0])
                    for (str in firstValueArrayList[0].split(" ")) {
                        if (str.contains("s")) {
                            val timeValue = str.replace("[^0-9]".toRegex(), "").toInt()
                            ret = if (timeValue < 10) {
                                true
                            } else
                                false
                            break
                        }
                    }
                } else {
                    // Otherwise the whole text, target included, is scanned the same way for the
                    // first token containing "s".
                    for (str in value.split(" ")) {
                        if (str.contains("s")) {
                            val timeValue = str.replace("[^0-9]".toRegex(), "").toInt()
                            ret = if (timeValue < 10) {
                                true
                            } else
                                false
                            break
                        }
                    }
                }
            }

            return ret
        }

        /**
         * Same as waterVolumeCalculationWithRollingAvg with a fixed 25 per minute; 12 minutes
         * gives "300".
         */
        fun waterVoulumeCalculation(connectedAt: Date): String {
            val now = Date()
            val diff = now.time - connectedAt.time

            var result = -1L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            result = minutes
            return (result.toInt() * 25).toString()
        }

        /**
         * Same toast layout, position and duration as showCustomToast, built from a plain Context.
         */
        fun showCustomToastProperties(msg: String, context: Context) {
            val toast = Toast(context)
            val toastLayout: View = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
            val toastTextView = toastLayout.findViewById<TextView>(R.id.tvMsg)
            toast.view = toastLayout
            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(Gravity.BOTTOM, 0, 0)
            toastTextView.text = msg
            toast.show()

        }
         /**
          * Entries with no collection or no devices keep the false flag and stay in the result, so
          * individual devices pass through unless their collection's last device is a garage door
          * opener.
          */
         fun hideGDOGroupsFully(listFiltered: ArrayList<GroupDevice>): List<GroupDevice> {
            val gdoUnAuthorizedDevices = listFiltered.filter { groupDevice ->
                // The flag ends up reflecting the last device of the collection
                var isGdoGroup = false
                groupDevice.collection?.devices?.forEach { device ->
                    isGdoGroup = isGarageDoorOpener(device.oemModel)
                }
                !isGdoGroup
            }
            return gdoUnAuthorizedDevices
        }

        /**
         * Drops what experiences cannot use: water leak and window/door sensors as single devices,
         * and groups that are a garage door opener main group or whose first model is one of those
         * sensors. The !! reads throw if a device entry has no oemModel or a group has no
         * firstOEMModel.
         */
        fun hideExperiencesNotApplicableDevices(listFiltered: java.util.ArrayList<GroupDevice>): List<GroupDevice> {
            return listFiltered.filter { groupDevice ->
                if (groupDevice.type == GroupDeviceType.DEVICE) {
                    when {
                        isWaterLeakSensor(groupDevice.device?.oemModel!!) -> false
                        isWindowDoorSensor(
                            groupDevice.device?.oemModel!!
                        ) -> false
                        else -> true
                    }
                } else {
                    Log.i("TAG", "" + groupDevice.name)
                    Log.i("TAG", "" + groupDevice.firstOEMModel)
                    when {
                        // isGDOMainGroup is tested first, and it also dereferences firstOEMModel
                        // with !!.
                        isGDOMainGroup(groupDevice) -> false
                        isWaterLeakSensor(groupDevice.firstOEMModel!!) -> false
                        isWindowDoorSensor(
                            groupDevice.firstOEMModel!!
                        ) -> false
                        else -> true
                    }
                }
            }
        }



        // A garage door opener group is the main group unless it is marked as the light group.
        private fun isGDOMainGroup(group: GroupDevice): Boolean {
            // Example: custom_attributes {"is_gdo_light_group": "true"} gives false, while
            // "false", a missing key or no attributes at all give true. Only the exact text "true"
            // marks a light group.
            return isGarageDoorOpener(group.firstOEMModel!!) &&
                    (group.collection?.custom_attributes == null ||
                            !group.collection?.custom_attributes!!.containsKey("is_gdo_light_group") ||
                            group.collection!!.custom_attributes["is_gdo_light_group"] != "true")
        }

        /**
         * The id-form helpers take "1" to "4" and the WithUnit forms take "Unit1" to "Unit4". Any
         * other input, including the other form, falls back to unit 1's property, so a wrong
         * argument reads unit 1 silently.
         */
        fun getManualSwitch(id: String): String {
            return when (id) {
                "1" -> "Unit1_Manual_Switch"
                "2" -> "Unit2_Manual_Switch"
                "3" -> "Unit3_Manual_Switch"
                "4" -> "Unit4_Manual_Switch"
                else -> "Unit1_Manual_Switch"
            }
        }

        /**
         * Unit-label counterpart of getManualSwitch; passing "2" here yields Unit1_Manual_Switch
         * by fallback.
         */
        fun getManualSwitchWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Manual_Switch"
                "Unit2" -> "Unit2_Manual_Switch"
                "Unit3" -> "Unit3_Manual_Switch"
                "Unit4" -> "Unit4_Manual_Switch"
                else -> "Unit1_Manual_Switch"
            }
        }

        /**
         * Spray off-time property per numeric id, with the unit 1 fallback.
         */
        fun getSprayOffTime(id: String): String {
            return when (id) {
                "1" -> "Unit1_Spray_OffTime"
                "2" -> "Unit2_Spray_OffTime"
                "3" -> "Unit3_Spray_OffTime"
                "4" -> "Unit4_Spray_OffTime"
                else -> "Unit1_Spray_OffTime"
            }
        }

        /**
         * Spray on-time property per numeric id, with the unit 1 fallback.
         */
        fun getSprayOnTime(id: String): String {
            return when (id) {
                "1" -> "Unit1_Spray_OnTime"
                "2" -> "Unit2_Spray_OnTime"
                "3" -> "Unit3_Spray_OnTime"
                "4" -> "Unit4_Spray_OnTime"
                else -> "Unit1_Spray_OnTime"
            }
        }

        /**
         * Unit-label form of getSprayOffTime.
         */
        fun getSprayOffTimeWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Spray_OffTime"
                "Unit2" -> "Unit2_Spray_OffTime"
                "Unit3" -> "Unit3_Spray_OffTime"
                "Unit4" -> "Unit4_Spray_OffTime"
                else -> "Unit1_Spray_OffTime"
            }
        }

        /**
         * Unit-label form of getSprayOnTime.
         */
        fun getSprayOnTimeWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Spray_OnTime"
                "Unit2" -> "Unit2_Spray_OnTime"
                "Unit3" -> "Unit3_Spray_OnTime"
                "Unit4" -> "Unit4_Spray_OnTime"
                else -> "Unit1_Spray_OnTime"
            }
        }

        /**
         * Manual duration property per numeric id, with the unit 1 fallback.
         */
        fun getManualDuration(id: String): String {
            return when (id) {
                "1" -> "Unit1_Manual_Duration"
                "2" -> "Unit2_Manual_Duration"
                "3" -> "Unit3_Manual_Duration"
                "4" -> "Unit4_Manual_Duration"
                else -> "Unit1_Manual_Duration"
            }
        }

        /**
         * Unit-label form of getManualDuration.
         */
        fun getManualDurationWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Manual_Duration"
                "Unit2" -> "Unit2_Manual_Duration"
                "Unit3" -> "Unit3_Manual_Duration"
                "Unit4" -> "Unit4_Manual_Duration"
                else -> "Unit1_Manual_Duration"
            }
        }

        /**
         * Manual water usage property per numeric id; only the id form exists.
         */
        fun getManualWater(id: String): String {
            return when (id) {
                "1" -> "Unit1_Manual_Water_Usage"
                "2" -> "Unit2_Manual_Water_Usage"
                "3" -> "Unit3_Manual_Water_Usage"
                "4" -> "Unit4_Manual_Water_Usage"
                else -> "Unit1_Manual_Water_Usage"
            }
        }

        /**
         * Battery capacity property per numeric id; getBatteryStatusWithUnit below returns the
         * same names for unit labels.
         */
        fun getBatteryCapacity(id: String): String {
            return when (id) {
                "1" -> "Unit1_Battery_Capacity"
                "2" -> "Unit2_Battery_Capacity"
                "3" -> "Unit3_Battery_Capacity"
                "4" -> "Unit4_Battery_Capacity"
                else -> "Unit1_Battery_Capacity"
            }
        }

        /**
         * Read by checkingForWaterController, where codes 0 and 3 mark a unit as not responding.
         */
        fun getBatteryStatusWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Battery_Capacity"
                "Unit2" -> "Unit2_Battery_Capacity"
                "Unit3" -> "Unit3_Battery_Capacity"
                "Unit4" -> "Unit4_Battery_Capacity"
                else -> "Unit1_Battery_Capacity"
            }
        }

        /**
         * Read by checkingForWaterController, where any value other than 1 marks a unit as not
         * responding.
         */
        fun getWCPairingStatusWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Pairing_Status"
                "Unit2" -> "Unit2_Pairing_Status"
                "Unit3" -> "Unit3_Pairing_Status"
                "Unit4" -> "Unit4_Pairing_Status"
                else -> "Unit1_Pairing_Status"
            }
        }

        /**
         * Read by checkingForWaterController, where a value of 1 marks a unit as not responding.
         */
        fun getAlarmStatusWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_AlarmStatus"
                "Unit2" -> "Unit2_AlarmStatus"
                "Unit3" -> "Unit3_AlarmStatus"
                "Unit4" -> "Unit4_AlarmStatus"
                else -> "Unit1_AlarmStatus"
            }
        }

        /**
         * First schedule property per numeric id; prepareDevicesForWCGroup keeps values of
         * properties with this suffix as text.
         */
        fun getSchedule1(id: String): String {
            return when (id) {
                "1" -> "Unit1_Schedule_1"
                "2" -> "Unit2_Schedule_1"
                "3" -> "Unit3_Schedule_1"
                "4" -> "Unit4_Schedule_1"
                else -> "Unit1_Schedule_1"
            }
        }

        /**
         * Unit name property per numeric id, the same names the waterControllerUnitNName helpers
         * read.
         */
        fun getWCDeviceName(id: String): String {
            return when (id) {
                "1" -> "Unit1_Device_Name"
                "2" -> "Unit2_Device_Name"
                "3" -> "Unit3_Device_Name"
                "4" -> "Unit4_Device_Name"
                else -> "Unit1_Device_Name"
            }
        }

        /**
         * Pairing status property per numeric id.
         */
        fun getWCPairingStatus(id: String): String {
            return when (id) {
                "1" -> "Unit1_Pairing_Status"
                "2" -> "Unit2_Pairing_Status"
                "3" -> "Unit3_Pairing_Status"
                "4" -> "Unit4_Pairing_Status"
                else -> "Unit1_Pairing_Status"
            }
        }

        /**
         * Alarm status property per numeric id.
         */
        fun getWCAlarmStatus(id: String): String {
            return when (id) {
                "1" -> "Unit1_AlarmStatus"
                "2" -> "Unit2_AlarmStatus"
                "3" -> "Unit3_AlarmStatus"
                "4" -> "Unit4_AlarmStatus"
                else -> "Unit1_AlarmStatus"
            }
        }

        /**
         * Accumulated usage property per numeric id.
         */
        fun getAccumulatedUsage(id: String): String {
            return when (id) {
                "1" -> "Unit1_Accumulate_Usage"
                "2" -> "Unit2_Accumulate_Usage"
                "3" -> "Unit3_Accumulate_Usage"
                "4" -> "Unit4_Accumulate_Usage"
                else -> "Unit1_Accumulate_Usage"
            }
        }

        /**
         * Unit-label form of getAccumulatedUsage.
         */
        fun getAccumulatedUsageWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Accumulate_Usage"
                "Unit2" -> "Unit2_Accumulate_Usage"
                "Unit3" -> "Unit3_Accumulate_Usage"
                "Unit4" -> "Unit4_Accumulate_Usage"
                else -> "Unit1_Accumulate_Usage"
            }
        }

        /**
         * Returns metadata keys with a lowercase "unit" and no underscores, not property names. An
         * unknown id falls back to unit 4 here, not to unit 1 as in the property helpers;
         * readSafetyShutoffDurationFromMetadata uses this key.
         */
        fun getWCSafetyShuoffDuration(id: String): String {
            return when (id) {
                "1" -> "unit1SafetyShutoffDuration"
                "2" -> "unit2SafetyShutoffDuration"
                "3" -> "unit3SafetyShutoffDuration"
                "4" -> "unit4SafetyShutoffDuration"
                else -> "unit4SafetyShutoffDuration"
            }
        }

        /**
         * Metadata key for the work delay, with the same unit 4 fallback as
         * getWCSafetyShuoffDuration; readRainDelayDurationFromMetadata uses it.
         */
        fun getWCRainDelayDuration(id: String): String {
            return when (id) {
                "1" -> "unit1WorkDelay"
                "2" -> "unit2WorkDelay"
                "3" -> "unit3WorkDelay"
                "4" -> "unit4WorkDelay"
                else -> "unit4WorkDelay"
            }
        }

        /**
         * Property counterpart of getWCRainDelayDuration's metadata key, with the unit 1 fallback.
         */
        fun getWorkDelayProperty(id: String): String {
            return when (id) {
                "1" -> "Unit1_Work_Delay"
                "2" -> "Unit2_Work_Delay"
                "3" -> "Unit3_Work_Delay"
                "4" -> "Unit4_Work_Delay"
                else -> "Unit1_Work_Delay"
            }
        }

        /**
         * Safety shutoff property per numeric id, with the unit 1 fallback.
         */
        fun getSafetyShutoff(id: String): String {
            return when (id) {
                "1" -> "Unit1_Safety_Shutoff"
                "2" -> "Unit2_Safety_Shutoff"
                "3" -> "Unit3_Safety_Shutoff"
                "4" -> "Unit4_Safety_Shutoff"
                else -> "Unit1_Safety_Shutoff"
            }
        }







        /**
         * Declared empty and filled in by the init block at the end of the companion. They stay
         * public vars, so a reassignment anywhere changes what every later caller formats and
         * matches.
         */
        var swcWaterLeakActionName: String = ""
        var swcWaterLeakExpression: String = ""
        var swcWaterLeakDescription: String = ""
        var swcWaterLeakNotification: String = ""

        /**
         * Set in init to a DATAPOINT test for the value 2, not a CONNECTION check like the hub and
         * device offline rules; the names take the DSN and a unit label.
         */
        var swcOfflineRuleExpression: String = ""
        var swcOfflineRuleActionName: String = ""
        var swcOfflineRuleDescription: String = ""
        var swcOfflineNotification: String = ""
        var swcOfflineRule: String = ""

        /**
         * Ceiling fan templates; getMetaDataUsingRuleName matches cfOfflineRule formatted with the
         * DSN and returns cfOfflineNotificationMetaData.
         */
        var cfOfflineRuleExpression: String = ""
        var cfOfflineRuleActionName: String = ""
        var cfOfflineRuleDescription: String = ""
        var cfOfflineRule: String = ""
        var cfOfflineNotificationMetaData = ""

        /**
         * Dehumidifier expressions and metadata; the rule names themselves are the constants near
         * the top of the companion.
         */
        var dehumidOfflineRuleExpression = ""
        var dehumidFilterCleanAlarmExpression = ""
        var dehumidWaterBucketFullStatusExpression = ""
        var dehumidOfflineActionName = ""
        var dehumidFilterCleanAlarmActionName = ""
        var dehumidWaterBucketFullStatusActionName = ""
        var dehumidOfflineRuleDescription = ""
        var dehumidFilterCleanAlarmRuleDescription = ""
        var dehumidWaterBucketFullStatusRuleDescription = ""

        var dehumidOfflineNotificationMetaData = ""
        var dehumidFilterCleanAlarmNotificationMetaData = ""
        var dehumidWaterBucketFullStatusNotificationMetaData = ""

        /**
         * Generic offline set, assigned in init; its names carry no model family.
         */
        var deviceOfflineRuleExpression = ""
        var deviceOfflineActionName = ""
        var deviceOfflineRuleDescription = ""
        var deviceOfflineNotification = ""

        var deviceOfflineRule = ""

        var windowACFilterCleanAlarmExpression = ""
        var windowACFilterCleanAlarmRule = ""
        var windowACFilterCleanAlarmActionName = ""
        var windowACFilterCleanAlarmRuleDescription = ""
        var windowACFilterCleanAlarmNotificationMetaData = ""

        /**
         * The metadata text set in init adds an _alarm suffix that the rule and action names do
         * not have.
         */
        var pacWaterTankFullExpression = ""
        var pacWaterTankFullRule = ""
        var pacWaterTankFullActionName = ""
        var pacWaterTankFullpacWaterTankFullDescription = ""
        var pacWaterTankFullNotificationMetaData = ""

        var airPurifierChangeFilterNowExpression = ""
        var airPurifierChangeFilterNowRule = ""
        var airPurifierChangeFilterNowActionName = ""
        var airPurifierChangeFilterNowRuleDescription = ""
        var airPurifierChangeFilterNowNotificationMetaData = ""

        var airPurifierChangeFilterSoonExpression = ""
        var airPurifierChangeFilterSoonRule = ""
        var airPurifierChangeFilterSoonActionName = ""
        var airPurifierChangeFilterSoonRuleDescription = ""
        var airPurifierChangeFilterSoonNotificationMetaData = ""

        /**
         * Unit-level rain delay templates with DSN and unit placeholders. For rain delay and
         * weather feed, getMetaDataUsingRuleName returns the formatted rule name itself rather
         * than these MetaData texts.
         */
        var rainDelayRuleExpressionForPushNotification: String = ""
        var rainDelayRuleName: String = ""
        var rainDelayActionName: String = ""
        var rainDelayDescription: String = ""
        var rainDelayMetaData: String = ""

        /**
         * Weather feed templates, assigned in init, formatted with the DSN and a unit label like
         * the rain delay ones.
         */
        var weatherFeedRuleExpression: String = ""
        var weatherFeedRuleName: String = ""
        var weatherFeedActionName: String = ""
        var weatherFeedDescription: String = ""
        var weatherFeedMetaData: String = ""




        // Format parameters of the notification extracted by rule name //
        fun getMetaDataUsingRuleName(expression: String, oemModel: String, dsn: String, subDeviceId: String): String{
            // Finds the notification metadata for a rule name: the model family picks a set of
            // templates, each is formatted with dsn (plus a unit label for water controllers) and
            // compared with expression for exact equality. Returns "" when the model or the name
            // is not recognised.
            var metaData = ""
            when {
                // Example: a window/door sensor with DSN D1 and expression "wds_opened rule for
                // D1" returns "wds_opened D1".
                isWindowDoorSensor(oemModel) -> {
                    when(expression){
                        // A literal copy of wdsOfflineRule is formatted here rather than the
                        // constant.
                        java.lang.String.format("wds_offline rule for %s", dsn)->{
                            metaData = java.lang.String.format(wdsOfflineNotificationMetaData, dsn)
                        }
                        java.lang.String.format(wdsOpenedRuleName, dsn)->{
                            metaData = java.lang.String.format(wdsOpenedNotificationMetaData, dsn)
                        }
                        java.lang.String.format(wdsClosedRuleName, dsn)->{
                            metaData = java.lang.String.format(wdsClosedNotificationMetaData, dsn)
                        }
                        java.lang.String.format(wdsCoverRemovedRuleName, dsn)->{
                            metaData = java.lang.String.format(wdsCoverRemovedNotificationMetaData, dsn)
                        }
                        java.lang.String.format(wdsBatteryLowRuleName, dsn)->{
                            metaData = java.lang.String.format(wdsBatteryLowNotificationMetaData, dsn)
                        }
                    }
                }

                // Water leak names are all built from the wls vars, so a runtime reassignment of
                // one of them changes what matches here.
                isWaterLeakSensor(oemModel) -> {
                    when(expression){
                        java.lang.String.format(wlsOfflineRuleName, dsn)->{
                            metaData = java.lang.String.format(wlsOfflineNotificationMetaData, dsn)
                        }
                        java.lang.String.format(wlsBatteryLowRuleName, dsn)->{
                            metaData = java.lang.String.format(wlsBatteryLowNotificationMetaData, dsn)
                        }
                        java.lang.String.format(wlsLeakDetectedRuleName, dsn)->{
                            metaData = java.lang.String.format(wlsLeakDetectedNotificationMetaData, dsn)
                        }
                        java.lang.String.format(wlsLeakClearedRuleName, dsn)->{
                            metaData = java.lang.String.format(wlsLeakClearedNotificationMetaData, dsn)
                        }
                    }
                }

                // Same pattern for garage door openers, using the gdo name and metadata vars.
                isGarageDoorOpener(oemModel) -> {
                    when(expression){
                        java.lang.String.format(gdoOfflineRuleName, dsn)->{
                            metaData = java.lang.String.format(gdoOfflineNotificationMetaData, dsn)
                        }
                        java.lang.String.format(gdoDoorOpenedRuleName, dsn)->{
                            metaData = java.lang.String.format(gdoDoorOpenedNotificationMetaData, dsn)
                        }
                        java.lang.String.format(gdoDoorClosedRuleName, dsn)->{
                            metaData = java.lang.String.format(gdoDoorClosedNotificationMetaData, dsn)
                        }
                        java.lang.String.format(gdoDoorBlockedRuleName, dsn)->{
                            metaData = java.lang.String.format(gdoDoorBlockedNotificationMetaData, dsn)
                        }
                        java.lang.String.format(gdoSensorBlockedRuleName, dsn)->{
                            metaData = java.lang.String.format(gdoSensorBlockedNotificationMetaData, dsn)
                        }
                    }
                }

                isWaterController(oemModel) -> {
                    // An empty sub-device id means the hub: the hub offline metadata is returned
                    // without looking at expression.
                    if (subDeviceId == ""){
                        metaData = java.lang.String.format(swcHubOfflineNotification, dsn)
                        return metaData
                    }
                    // Any other id must parse as an integer or toInt throws NumberFormatException;
                    // values outside 1 to 4 match no branch and return "".
                    when (subDeviceId.toInt())
                    {
                        1 -> {
                            when (expression) {
                                // Unit labels "Unit1" to "Unit4" fill the second placeholder of
                                // the swc names. Example: DSN D1, sub-device 1 and
                                // "swc_battery_low rule for D1_Unit1" return "swc_battery_low
                                // D1_Unit1".
                                java.lang.String.format(swcOfflineRule, dsn, "Unit1") -> {
                                    metaData = java.lang.String.format(swcOfflineNotification, dsn, "Unit1")
                                }
                                java.lang.String.format(swcBatteryLowRule, dsn, "Unit1") -> {
                                    metaData = java.lang.String.format(swcBatteryLowNotification, dsn, "Unit1")
                                }
                                java.lang.String.format(swcWaterLeakRule, dsn, "Unit1") -> {
                                    metaData = java.lang.String.format(swcWaterLeakNotification, dsn, "Unit1")
                                }
                                // For weather feed and rain delay the formatted rule name itself
                                // is returned as the metadata.
                                java.lang.String.format(weatherFeedRuleName, dsn, "Unit1") -> {
                                    metaData = java.lang.String.format(weatherFeedRuleName, dsn, "Unit1")
                                }
                                java.lang.String.format(rainDelayRuleName, dsn, "Unit1") -> {
                                    metaData = java.lang.String.format(rainDelayRuleName, dsn, "Unit1")
                                }
                            }
                        }
                        2 -> {
                            when (expression) {
                                java.lang.String.format(swcOfflineRule, dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(swcOfflineNotification, dsn, "Unit2")
                                }
                                java.lang.String.format(swcBatteryLowRule, dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(swcBatteryLowNotification, dsn, "Unit2")
                                }
                                java.lang.String.format(swcWaterLeakRule, dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(swcWaterLeakNotification, dsn, "Unit2")
                                }
                                java.lang.String.format(weatherFeedRuleName, dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(weatherFeedRuleName, dsn, "Unit2")
                                }
                                java.lang.String.format(rainDelayRuleName, dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(rainDelayRuleName, dsn, "Unit2")
                                }
                            }
                        }
                        3 -> {
                            when (expression) {
                                java.lang.String.format(swcOfflineRule, dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(swcOfflineNotification, dsn, "Unit3")
                                }
                                java.lang.String.format(swcBatteryLowRule, dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(swcBatteryLowNotification, dsn, "Unit3")
                                }
                                java.lang.String.format(swcWaterLeakRule, dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(swcWaterLeakNotification, dsn, "Unit3")
                                }
                                java.lang.String.format(weatherFeedRuleName, dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(weatherFeedRuleName, dsn, "Unit3")
                                }
                                java.lang.String.format(rainDelayRuleName, dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(rainDelayRuleName, dsn, "Unit3")
                                }
                            }
                        }
                        4 -> {
                            when (expression) {
                                java.lang.String.format(swcOfflineRule, dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(swcOfflineNotification, dsn, "Unit4")
                                }
                                java.lang.String.format(swcBatteryLowRule, dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(swcBatteryLowNotification, dsn, "Unit4")
                                }
                                java.lang.String.format(swcWaterLeakRule, dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(swcWaterLeakNotification, dsn, "Unit4")
                                }
                                java.lang.String.format(weatherFeedRuleName, dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(weatherFeedRuleName, dsn, "Unit4")
                                }
                                java.lang.String.format(rainDelayRuleName, dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(rainDelayRuleName, dsn, "Unit4")
                                }
                            }
                        }
                    }
                }

                isHumid(oemModel) -> {
                    when(expression){
                        // Literal copies of the humidifier rule names; the metadata texts come
                        // from the humid vals.
                        java.lang.String.format("humid_offline rule for %s", dsn)->{
                            metaData = java.lang.String.format(humidOfflineNotificationMetaData, dsn)
                        }
                        java.lang.String.format("humid_change_filter rule for %s", dsn)->{
                            metaData = java.lang.String.format(humidChangeFilterNotificationMetaData, dsn)
                        }
                        java.lang.String.format("humid_water_tank_status_filter rule for %s", dsn)->{
                            metaData = java.lang.String.format(humidWaterTankStatusNotificationMetaData, dsn)
                        }
                    }
                }

                isDehumid(oemModel) -> {
                    when(expression){
                        // Literal copies of the dehumidifier name constants; the metadata texts
                        // are the ones assigned in the init block.
                        java.lang.String.format("dehumid_offline rule for %s", dsn)->{
                            metaData = java.lang.String.format(dehumidOfflineNotificationMetaData, dsn)
                        }
                        java.lang.String.format("dehumid_filter_clean_alarm rule for %s", dsn)->{
                            metaData = java.lang.String.format(dehumidFilterCleanAlarmNotificationMetaData, dsn)
                        }
                        java.lang.String.format("dehumid_water_bucket_full_status rule for %s", dsn)->{
                            metaData = java.lang.String.format(dehumidWaterBucketFullStatusNotificationMetaData, dsn)
                        }
                    }
                }

                // Window AC maps the generic device offline rule and its own filter clean alarm.
                isWAC(oemModel) -> {
                    when(expression){
                        // Window AC, portable AC, air purifier, the bulbs and the plugs all share the
                        // generic device offline rule and notification. One template change affects
                        // every one of these types.
                        java.lang.String.format(deviceOfflineRule, dsn)->{
                            metaData = java.lang.String.format(deviceOfflineNotification, dsn)
                        }
                        java.lang.String.format(windowACFilterCleanAlarmRule, dsn)->{
                            metaData = java.lang.String.format(windowACFilterCleanAlarmNotificationMetaData, dsn)
                        }
                    }
                }

                // Portable AC maps the generic device offline rule and the water tank full rule.
                isPAC(oemModel) -> {
                    when(expression){
                        java.lang.String.format(deviceOfflineRule, dsn)->{
                            metaData = java.lang.String.format(deviceOfflineNotification, dsn)
                        }
                        java.lang.String.format(pacWaterTankFullRule, dsn)->{
                            metaData = java.lang.String.format(pacWaterTankFullNotificationMetaData, dsn)
                        }
                    }
                }

                // Air purifiers map the generic offline rule and both change-filter rules.
                isAirPurifier(oemModel) -> {
                    when(expression){
                        java.lang.String.format(deviceOfflineRule, dsn)->{
                            metaData = java.lang.String.format(deviceOfflineNotification, dsn)
                        }
                        java.lang.String.format(airPurifierChangeFilterNowRule, dsn)->{
                            metaData = java.lang.String.format(airPurifierChangeFilterNowNotificationMetaData, dsn)
                        }
                        java.lang.String.format(airPurifierChangeFilterSoonRule, dsn)->{
                            metaData = java.lang.String.format(airPurifierChangeFilterSoonNotificationMetaData, dsn)
                        }
                    }
                }

                // Ceiling fans use their own cf_offline name rather than the generic device rule.
                isCeilingFan(oemModel) -> {
                    when(expression){
                        java.lang.String.format(cfOfflineRule, dsn)->{
                            metaData = java.lang.String.format(cfOfflineNotificationMetaData, dsn)
                        }
                    }
                }

                //Light bulbs and plugs
                (isA19WhiteBulb(oemModel) || isEdisonWhiteBulb(oemModel) ||
                        isChandelierWhiteBulb(oemModel) || isPar20MultiColorBulb(oemModel) ||
                        isA19MultiColorBulb(oemModel) || isGU10MultiColorBulb(oemModel) ||
                        isA19GrowBulb(oemModel) || isBR30GrowBulb(oemModel) || is2FTGrowBulb(oemModel) ||
                        is5MLightStripBulb(oemModel) || isFlushMount(oemModel) ||
                        isSinglePlug(oemModel) || isDualPlug(oemModel) || isPowerStrip(oemModel)) -> {
                    // Bulbs, the flush mount and the plugs map only the offline rule. Any other
                    // expression for them returns "".
                    when(expression){
                        java.lang.String.format(deviceOfflineRule, dsn)->{
                            metaData = java.lang.String.format(deviceOfflineNotification, dsn)
                        }
                    }
                }
            }
            return metaData
        }



        /**
         * Last water usage property per numeric id, with the unit 1 fallback;
         * getLastWaterUsageWithUnit below is the unit-label form.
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

        /**
         * Pairing delete property per numeric id; unknown ids fall back to unit 1.
         */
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
         * Turns "Unit3" into "3"; unknown labels give "1".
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

        /**
         * Turns "3" into "Unit3"; an unknown id returns the bare id "1", not "Unit1".
         * filteringExperiencesBasedOnDevicesInGroupsForWateController compares this result with
         * unit labels from a group attribute.
         */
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

        /**
         * Builds a water leak sensor status line. With tamperPropertyValue true it gives the time
         * of lastUpdated and how long ago that was; otherwise its date and time. Any exception,
         * for example from a string whose placeholders do not fit the arguments, is logged and
         * gives "".
         */
        fun updatedDateTimeTextAndDoorStatus(
            lastUpdated: Date,
            tamperPropertyValue: Boolean,
            resources: ResourceManager,
        ): String {
            return try {

                // The date uses the default locale while the time is fixed to US, so month names
                // follow the device language and the AM/PM marker does not.
                val dateFormat = SimpleDateFormat("MMM dd, yyyy")
                val dateText = dateFormat.format(lastUpdated).toString()
                val timeFormat = SimpleDateFormat("hh:mma", Locale.US)
                val timeText = timeFormat.format(lastUpdated).toString()

                val leakDateInMillis = Date().time - lastUpdated.time
                // Elapsed minutes and hours are each taken modulo the next unit, so whole days
                // drop out. Example: 26 hours 15 minutes ago gives hour 2 and minute 15; 40
                // minutes ago gives hour 0, which selects the minutes-only string.
                val leakDateInMinute = leakDateInMillis / (60 * 1000) % 60
                val leakDateInHour = leakDateInMillis / (60 * 60 * 1000) % 24
                if (tamperPropertyValue) {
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
                Log.e("TAG", "updatedDateTimeText: " + e.message)
                ""
            }
        }

        /**
         * Counts how many water controller units listed in the group's custom attributes are not
         * responding, and turns that into the title text, a toast or "". customAttributes maps a
         * DSN to a comma-separated unit list such as "Unit1,Unit3"; entries whose DSN is not in
         * devicesInGroup add nothing.
         */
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
            for ((key, value) in customAttributes) {
                devicesInGroup?.forEach { device ->
                    if (device?.dsn == key) {
                        // split does not trim, so the list must have no spaces; a label the
                        // helpers do not recognise reads unit 1's properties by fallback.
                        val units = value.split(",")
                        units.forEach {
                            totalCount = totalCount.plus(1)
                            val alarmStatusProperty = getAlarmStatusWithUnit(it)
                            val batteryStatusProperty = getBatteryStatusWithUnit(it)
                            val pairingStatusProperty = getWCPairingStatusWithUnit(it)
                            val online = device?.isOnline
                            // A unit counts as not responding if the device is offline, its alarm
                            // is 1, its battery code is 3 or 0, or its pairing is anything but 1.
                            // A device whose isOnline is null passes the first test. Example:
                            // "Unit1,Unit2" with unit 2 at battery 3 gives 1 of 2.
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
            // Home page: the count text is appended to the title only when something is not
            // responding; otherwise the plain title is returned.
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
                // Elsewhere the title is never returned: the result is the count text, or "" after
                // a toast when isForToast is set, or "" when nothing is offline.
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

        /** Tells the user an update of an experience tile failed, in the custom toast. */
        fun alertDeviceTile(message: String, binding: ItemExperiencesBinding, context: Context, resources: Resources) =
            showCustomToastForWC(message, context)

        /**
         * The state to switch an experience to: on when it is off, but never on while one of its
         * devices in listDevices is offline.
         */
        fun checkDeviceOfflineIsRunningFalse(experience: Experience, listDevices: List<GroupDevice>): Boolean {
            // Devices are matched by DSN; a device whose online state is null does not block.
            // Example: an inactive experience with one of its devices offline in listDevices
            // returns false.
            val dsns = experience.aylaCollection.devices.map { it.dsn }
            return !experience.active && listDevices.none { it.device?.dsn in dsns && it.device?.isOnline == false }
        }

        /**
         * Shows a custom alert for group offline devices
         * @param offlineDevicesCount
         */
        private fun showOfflineDevicesAlert(
            context: Context,
            offlineDevicesCount: Int,
        ) {
            // Same singular/plural choice as showOfflineDevicesAlertAndCloudUpdateIfNeeded, using
            // a plain Context and showCustomToastForWC.
            if (offlineDevicesCount != 0) {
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
            // Same toast layout, position and duration as showCustomToast, built from a plain
            // Context.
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

        /**
         * Below 6000 the Int comes back unchanged. From 6000 it divides by 10 with integer
         * division, rounds up to a multiple of 5 and returns the digits as a String, so callers
         * get either type. Example: 6123 gives 612, 122.4, ceil 123, 615.0 and finally "615".
         */
        fun roundOfWatervalue(value: Int): Any {
            if (value < 6000) {
                return value
            } else {
                val res = Math.ceil(((value / 10).toDouble() / 5)) * 5
                var finRes = res.toString()
                // Cuts the Double's text at the decimal point, turning "615.0" into "615".
                finRes = finRes.substring(0, finRes.indexOf("."))
                return finRes
            }
        }

        /**
         * Integer division: 57 gives 5, and waterMultiplyBy10 then gives 50, so the last digit is
         * lost on a round trip.
         */
        fun waterDeviceBy10(water: Int): Int {
            return water / 10;
        }

        /**
         * Expands a water controller group into one ExperienceDevice per listed unit of each
         * member DSN, each carrying a copy of every group property renamed for that unit.
         */
        fun prepareDevicesForWCGroup(
            groupProps: ArrayList<AylaCollectionProperty<*>>,
            aylaDevicesInGroup: List<AylaDevice?>?,
            groupCustomAttributes: Map<String, String>,
        ): ArrayList<ExperienceDevice> {
            val consolidatedDevices: ArrayList<ExperienceDevice> = arrayListOf()

            // Group attributes map a DSN to a comma-separated unit list; DSNs with no matching
            // device in aylaDevicesInGroup produce nothing.
            groupCustomAttributes.forEach { (key, value) ->
                aylaDevicesInGroup?.forEach { device ->
                    if (device?.dsn == key) {
                        value.split(",").forEach { unit ->
                            val unitProperties = arrayListOf<AylaCollectionProperty<*>>()
                            // Group property names are suffixes that get the unit label in front:
                            // "Unit2" plus "_Schedule_1" gives "Unit2_Schedule_1".
                            groupProps.forEach { collectionProperty ->
                                val name = unit + collectionProperty.propertyName
                                val value = collectionProperty.propertyValue
                                val baseType = collectionProperty.baseType

                                // Schedule values are kept as text; every other value is cast to
                                // Int?, so a group property of another type throws
                                // ClassCastException.
                                if (name.contains("_Schedule_1")) {
                                    val scheduleProperty = AylaCollectionProperty<String>()
                                    scheduleProperty.propertyName = name
                                    scheduleProperty.propertyValue = value.toString()
                                    scheduleProperty.baseType = baseType
                                    unitProperties.add(scheduleProperty)
                                } else {
                                    val unitProperty = AylaCollectionProperty<Int>()
                                    unitProperty.propertyName = name
                                    unitProperty.propertyValue = value as Int?
                                    unitProperty.baseType = baseType
                                    unitProperties.add(unitProperty)
                                }
                            }
                            val experienceUI = ExperienceUi(true)
                            // Every unit entry shares the same AylaDevice and gets a new
                            // ExperienceUi(true) and the literal subId "GroupDeviceID".
                            consolidatedDevices.add(ExperienceDevice(device, experienceUi = experienceUI, properties = unitProperties, subId = "GroupDeviceID"))
                        }
                    }
                }
            }
            Log.i(getTAG(), "consolidateWaterControllerGroup: $consolidatedDevices")
            return consolidatedDevices
        }

        /**
         * True when any property name lacks the first five characters of the first property's
         * name, which for names like "Unit2_Manual_Switch" is "Unit2". A null list gives false; an
         * empty list or a first name shorter than five characters throws inside the try and also
         * gives false. Example: Unit1_Manual_Switch and Unit3_Manual_Switch give true.
         */
        fun isMultipleUnitsPresentInProperties(device: ExperienceDevice): Boolean {
            return try {
                val properties = device.properties
                val property = properties?.get(0)
                val propertyName = property?.propertyName
                val nameContains = if (properties != null && property != null && propertyName != null) {
                    propertyName.substring(0, 5) // this will give only 5 letters <Unit1,Unit2,Unit3,Unit4>
                } else {
                    null
                }

                properties?.any {
                    it.propertyName.contains(nameContains.toString()).not()
                } ?: false
            } catch (e: Exception) {
                Log.e("TAG", "isMultiplePropertiesPresent: ${e.message}")
                false
            }
        }

        /**
         * Same test over an AylaCollectionDevice's states instead of its properties.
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

        /**
         * Three title and description pairs, power, temperature and thermostat modes, in display
         * order. deviceName fills each description's placeholder, and a null name is formatted as
         * the text "null".
         */
        fun getVoiceCommandsForAc(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val list = arrayListOf<VoiceEducationTitleWithDesc>()
            val title1 = String.format(context.getString(R.string.voice_command_Power_Title))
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


    // Companion functions that build the voice command education lists for each device type.

        fun getVoiceCommandsForDehumidifier(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            // Power, dehumidifier mode and fan mode, each description formatted with the device
            // name.
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Dehumidifier_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Dehumidifier_Mode_Title)), String.format(context.getString(R.string.voice_command_Dehumidifier_Mode_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Fan_Mode_Title)), String.format(context.getString(R.string.voice_command_Fan_Mode_Desc), deviceName)))
            return arrVoiceCommandsData
        }

        /**
         * Power and purifier mode use the device name; the air quality description is formatted
         * with no arguments.
         */
        fun getVoiceCommandsForAirPurifier(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Purifier_Mode_Title)), String.format(context.getString(R.string.voice_command_Purifier_Mode_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_air_quality_Title)), String.format(context.getString(R.string.voice_command_air_quality_Desc))))
            return arrVoiceCommandsData
        }

        /**
         * Power, grow light mode and brightness; only the first two descriptions take the device
         * name.
         */
        fun getVoiceCommandsForGrowLight(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_growLight_mode_title)), String.format(context.getString(R.string.voice_command_growLight_mode_desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_brightness_title)), String.format(context.getString(R.string.voice_command_brightness_desc))))
            return arrVoiceCommandsData
        }

        /**
         * A single power entry.
         */
        fun getVoiceCommandsForSingleOutLet(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            return arrVoiceCommandsData
        }

        /**
         * The power description takes the device name and then the outlet name, in that order.
         */
        fun getVoiceCommandsForDualFourOutLet(context: Context, deviceName: String?, outletName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Dual_Four_OutLet_Power_Desc), deviceName, outletName)))
            return arrVoiceCommandsData
        }

        /**
         * Four entries: power, brightness, colour and white temperature; the brightness and white
         * temperature descriptions take no device name.
         */
        fun getVoiceCommandsForColouredBulbs(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_brightness_title)), String.format(context.getString(R.string.voice_command_brightness_desc))))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_colour_title)), String.format(context.getString(R.string.voice_command_colour_desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_white_temperature_title)), String.format(context.getString(R.string.voice_command_white_temperature_desc))))
            return arrVoiceCommandsData
        }

        /**
         * Same as the coloured bulb list without the colour entry.
         */
        fun getVoiceCommandsForWhiteBulbs(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_brightness_title)), String.format(context.getString(R.string.voice_command_brightness_desc))))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_white_temperature_title)), String.format(context.getString(R.string.voice_command_white_temperature_desc))))
            return arrVoiceCommandsData
        }


        /**
         * The power entry reuses voice_command_Dehumidifier_Power_Desc, so editing that string
         * changes both the humidifier and dehumidifier lists.
         */
        fun getVoiceCommandsForHumidifier(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val list = arrayListOf<VoiceEducationTitleWithDesc>()

            val itemTitle = String.format(context.getString(R.string.voice_command_Power_Title))
            val itemDesc = String.format(context.getString(R.string.voice_command_Dehumidifier_Power_Desc), deviceName)
            list.add(VoiceEducationTitleWithDesc(itemTitle, itemDesc))

            val itemTitle1 = String.format(context.getString(R.string.voice_command_humidifier_mode_title))
            val itemDesc1 = String.format(context.getString(R.string.voice_command_humidifier_mode_desc))
            list.add(VoiceEducationTitleWithDesc(itemTitle1, itemDesc1))

            return list
        }

        /**
         * Takes no device name and returns a single entry.
         */
        fun getVoiceCommandsForWindowDoorSensor(context: Context): List<VoiceEducationTitleWithDesc> {
            val list = arrayListOf<VoiceEducationTitleWithDesc>()

            val itemTitle1 = String.format(context.getString(R.string.voice_command_wds_title))
            val itemDesc1 = String.format(context.getString(R.string.voice_command_wds_desc))
            list.add(VoiceEducationTitleWithDesc(itemTitle1, itemDesc1))

            return list
        }

        /**
         * Power, battery and spray, each formatted with the device name.
         */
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

        /**
         * Leak status and battery status, each formatted with the device name.
         */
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

        /**
         * Power, fan speed and direction, each formatted with the device name.
         */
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
            // Singular and plural words come from separate strings and are picked by the counts
            // below.
            val device1 = context.getString(R.string.device)
            val device2 = context.getString(R.string.devices)
            val group1 = context.getString(R.string.group)
            val group2 = context.getString(R.string.groups)

            var totalUnits = 0
            // Child groups are counted as a whole; their own devices are not added to the unit
            // count.
            val childCollectionSize = data.aylaCollection
                .childCollections
                .size
            // Water controllers count by their configured units, other devices count once each
            val deviceSize = data.aylaCollection
                .devices
                .count {
                    // The unit list lives on the collection, not on each device, so every water
                    // controller assigns the same size to totalUnits, and controllers themselves
                    // add nothing to deviceSize.
                    if (isWaterController(it.oemModel)) {
                        if (data.aylaCollection
                                .custom_attributes
                                .containsKey("water_controller_units")
                        ) {

                            val unitStr = data.aylaCollection
                                .custom_attributes
                                .get("water_controller_units")
                                ?.split(",")
                            unitStr?.let {
                                totalUnits = it.size
                            }
                        }
                    } else {
                        return@count true
                    }
                    false
                }
            // Example: one water controller with water_controller_units "Unit1,Unit2" plus one
            // plug gives 2 + 1 = 3.
            totalUnits += deviceSize

            // Example outcomes: one child group and no devices gives that group's name; three
            // groups alone give "3" and the plural group word; 1 device and 2 groups give "1", the
            // singular device word, "2" and the plural group word.
            val count: String = if (childCollectionSize > 0 && childCollectionSize == 1 && totalUnits == 0) {
                data.aylaCollection.childCollections[0].name
            } else if (childCollectionSize > 0 && childCollectionSize > 1 && totalUnits == 0) {
                "$childCollectionSize $group2"
            } else if (childCollectionSize > 0 && totalUnits > 0) {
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
                // A single unit shows a name instead of a count, starting from the product name
                // known to the session's device manager, or the collection's product name when the
                // session does not know the DSN.
                if (totalUnits == 1) {
                    val device = SharedInstances.sessionManager?.deviceManager
                        ?.deviceWithDSN(data.aylaCollection.devices[0].dsn)
                    var name: String = device?.productName
                        ?: data.aylaCollection.devices[0].productName
                    // For ceiling fans and garage door openers whose collection states include
                    // light_control, light_name is used, or the product name plus " Light" when
                    // light_name is missing.
                    if (isCeilingFan(device?.oemModel.toString()) ||
                        isGarageDoorOpener(device?.oemModel.toString())) {
                        data.aylaCollection.devices.forEach { collectionDevice ->

                            collectionDevice.states.forEach { property ->
                                when (property.propertyName) {
                                    "light_control" -> {
                                        var lightName = device?.getProperty(
                                            "light_name"
                                        )?.value.toString()
                                        if (lightName == "null") {
                                            lightName = "$name Light"
                                        }
                                        name = lightName
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    } else if (isWaterController(device?.oemModel.toString())) {
                        // For water controllers the name of the unit whose manual switch appears
                        // in the states is used; if the states name more than one unit, the text
                        // becomes the unit count with the plural device word.
                        var unitCount = 0
                        data.aylaCollection.devices.forEach { collectionDevice ->
                            collectionDevice.states.forEach { property ->
                                when (property.propertyName) {
                                    "Unit1_Manual_Switch" -> {
                                        unitCount += 1
                                        device?.getProperty(
                                            "Unit1_Device_Name"
                                        )?.value?.let {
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
                            if (unitCount > 1) {
                                name = "$unitCount $device2"
                            }
                        }
                    }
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

            // Starts a new counter on every call and keeps no reference, so nothing here can stop
            // an earlier one.
            ExperienceCounterTimer(binding,duration.toLong()).start()
        }

        fun experienceCountdownTimer(
            duration: Int,
            binding: ItemExperiencesBinding,
            experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel,
            endDateTime:Long,
        ) {
            // Same for the countdown: a new timer per call, with the end time and view model
            // handed to it.
            ExperienceCountdownTimer(binding,
                experienceEnhanceDialogViewModel,
                endDateTime,
                duration.toLong()).start()
        }




        /**
         * Shows the offline explanation dialog with name inserted into its first body line; its
         * one button only dismisses it.
         */
        fun showExperienceOfflineDialog(
            requireContext: Context,
            name: String
        ) {
            val inflater = LayoutInflater.from(requireContext)
            val dialogLayout = inflater.inflate(R.layout.dialog_experience_offline, null)
            val continueBtn = dialogLayout.findViewById<MaterialButton>(R.id.btn_close)
            val tvBody1 = dialogLayout.findViewById<TextView>(R.id.tv_info_body1)
            val body = requireContext.getString(R.string.experiencing_offline_first_description)
            val body1 = String.format(body, name)
            tvBody1.setText(body1)
            val builder = AlertDialog.Builder(requireContext)

            // The click listener reads alertDialog only when clicked; the variable is assigned
            // from create() before show(), and a click can only arrive after show().
            lateinit var alertDialog: AlertDialog

            continueBtn.setOnClickListener {
                alertDialog.dismiss()
            }

            builder.setOnDismissListener { }

            builder.setView(dialogLayout)

            alertDialog = builder.create()
            // The transparent window background lets the layout's own shape show; the window
            // exists once create() has run.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations =
                R.style.Widget_AppCompat_Light_ListPopupWindow
            alertDialog.show()
        }

        /**
         * Formats a millisecond span as hh:mm:ss. Example: 90 000 ms gives "00:01:30" and 3 725
         * 000 ms gives "01:02:05". Less than one second, or 24 hours and more, give "".
         */
        fun fetchTimeForCountdownExperience(timeElapsed: Long): String {
            val minute = TimeUnit.MILLISECONDS.toMinutes(timeElapsed)
            val second = TimeUnit.MILLISECONDS.toSeconds(timeElapsed)
            val hour = TimeUnit.MILLISECONDS.toHours(timeElapsed)
            val day = TimeUnit.MILLISECONDS.toDays(timeElapsed)
            return if (second in 1..59) {
                String.format("%02d:%02d:%02d", hour, minute, second)
            } else if (second >= 60 && minute < 60) {
                String.format("%02d:%02d:%02d", hour, minute, second % 60)
            } else if (second >= 60 && minute >= 60 && hour < 24) {
                String.format("%02d:%02d:%02d", hour, minute % 60, second % 60)
            } else {
                ""
            }
        }

        /**
         * The value named second is the minute within the hour plus one, so part minutes round up
         * and an exact minute shows one more. Example: 3 900 000 ms (65 minutes) gives "1h 6m", 30
         * 000 ms gives "1m". Hours are taken modulo 24.
         */
        fun convertTimeForChipExperience(timeElapsed: Long): String {
            val second = (timeElapsed / 60000 % 60) + 1
            val hour = timeElapsed / 3600000 % 24
            return if (hour > 0) hour.toString() + "h " + second.toString() + "m"
            else "" + second.toString() + "m"
        }

        /**
         * Counts offline devices for an experience: its directly listed devices found in
         * listDevices, plus the DEVICE entries of listDevices that belong to its child groups. The
         * total is the experience's own device count plus every child group's device count.
         */
        fun isOfflineDevicePresentInAnExperience(listDevices: List<GroupDevice>, experience: Experience): DeviceOfflineCountInExperience {
            val listOfDevicesExpWise = listDevices.filter { groupDevice ->
                experience.aylaCollection.devices.any { it.dsn == groupDevice.device?.dsn }
            } // Need to filter out devices in Experience
            val offlineDevicesList = listOfDevicesExpWise.filter { !it.isOnline }
            // offlineGroupTypes holds every GROUP entry and onlineDevicesType every DEVICE entry,
            // whatever their state; the online filter is applied later.
            val offlineGroupTypes = listDevices.filter { it.type == GroupDeviceType.GROUP }
            val onlineDevicesType = listDevices.filter { it.type == GroupDeviceType.DEVICE }
            val groupNestedViewOnlyListOfDevices = offlineGroupTypes.filter { groupDevice ->
                experience.aylaCollection.childCollections.any { it.collectionUuid == groupDevice.collection?.collectionUuid }
            } // Need to filter out Collections in Experience (Group Nested View Only)
            val groupLists = arrayListOf<GroupDevice>()
            // A device in two child groups is added once per group, so it can be counted twice as
            // offline, and the total counts it twice as well.
            groupNestedViewOnlyListOfDevices.forEach { groupDevice ->
                groupDevice.collection?.devices?.forEach { collectionDevice ->
                    onlineDevicesType.forEach { device ->
                        if (collectionDevice.dsn == device.device?.dsn) {
                            groupLists.add(device)
                        }
                    }
                }
            }
            val offlineDevicesListGrp = groupLists.filter { !it.isOnline }
            val isDeviceOffline: Boolean = offlineDevicesList.isNotEmpty() || offlineDevicesListGrp.isNotEmpty()
            val offlineDeviceCount = offlineDevicesList.size + offlineDevicesListGrp.size
            var sumOfChildDevices = 0
            groupNestedViewOnlyListOfDevices.forEach { groupDevice ->
                sumOfChildDevices += groupDevice.collection?.devices?.size ?: 0
            }
            val totalDevicesCount = experience.aylaCollection.devices.size + sumOfChildDevices
            return DeviceOfflineCountInExperience(
                offlineDeviceCount,
                totalDevicesCount,
                isDeviceOffline
            )
        }

        /**
         * Treats temp as kelvin: 300 gives 26.85, rounded to "27". Null passes through as null.
         */
        fun temperatureInCelsius(temp: Double?) : String? {
            var answer : Double? = null
            answer = if (temp != null) {
                temp - 273.15
            } else {
                temp
            }
            return answer?.roundToInt()?.toString()
        }

        /**
         * Kelvin to Fahrenheit: 300 gives 540 - 459.67 = 80.33, rounded to "80".
         */
        fun temperatureInFahrenheit(temp: Double?) : String? {
            var answer : Double? = null
            answer = if (temp != null) {
                 ( ( 9 * temp) / 5) - 459.67
            } else {
                temp
            }
            return answer?.roundToInt()?.toString()
        }

        /**
         * Reads the unit's safety shutoff duration from the selected device's metadata, under the
         * key from getWCSafetyShuoffDuration with its unit 4 fallback. Returns null when no device
         * is selected; a new DeviceRepository is made on each call.
         */
        fun readSafetyShutoffDurationFromMetadata(sharedViewModel: DeviceDetailSharedViewModel): LiveData<Event<Resource<AylaDatum>>>? {
            val selectedDevice = sharedViewModel.selectedDevice
            return selectedDevice?.let {
                val propertyName = getWCSafetyShuoffDuration(sharedViewModel.subDeviceId)
                DeviceRepository().readMetadata(selectedDevice, propertyName)
            }
        }

        /**
         * Same as readSafetyShutoffDurationFromMetadata, with the work delay key from
         * getWCRainDelayDuration.
         */
        fun readRainDelayDurationFromMetadata(sharedViewModel: DeviceDetailSharedViewModel): LiveData<Event<Resource<AylaDatum>>>? {
            val selectedDevice = sharedViewModel.selectedDevice
            return selectedDevice?.let {
                val propertyName = getWCRainDelayDuration(sharedViewModel.subDeviceId)
                DeviceRepository().readMetadata(selectedDevice, propertyName)
            }
        }

        /**
         * Counts units whose pairing value is anything but 0; the value is compared as an object,
         * so only an Int 0 keeps a unit out. A unit at status 2 counts here although
         * waterControllerSubCount skips it.
         */
        fun fetchWaterControllersCount(device: AylaDevice): Int {
            var deviceCount = 0
            if (device.getProperty("Unit1_Pairing_Status").value != 0)
                deviceCount += 1
            if (device.getProperty("Unit2_Pairing_Status").value != 0)
                deviceCount += 1
            if (device.getProperty("Unit3_Pairing_Status").value != 0)
                deviceCount += 1
            if (device.getProperty("Unit4_Pairing_Status").value != 0)
                deviceCount += 1
            return deviceCount
        }

        /**
         * Starts from deviceName and then checks units 1 to 4 in order, so the last unit whose
         * name text is non-empty wins. Example: names set only on units 1 and 3 give unit 3's
         * name.
         */
        fun waterControllerDeviceName(device: AylaDevice): String {
            var deviceName = device.deviceName
            var prop = device.getProperty("Unit1_Device_Name")
            val nameLengthU1 = prop?.value.toString().length
            if (nameLengthU1 > 0) {
                prop = device.getProperty("Unit1_Device_Name")
                deviceName = prop?.value.toString()
            }
            prop = device.getProperty("Unit2_Device_Name")
            val nameLengthU2 = prop?.value.toString().length
            if (nameLengthU2 > 0) {
                prop = device.getProperty("Unit2_Device_Name")
                deviceName = prop?.value.toString()
            }
            prop = device.getProperty("Unit3_Device_Name")
            val nameLengthU3 = prop?.value.toString().length
            if (nameLengthU3 > 0) {
                prop = device.getProperty("Unit3_Device_Name")
                deviceName = prop?.value.toString()
            }
            prop = device.getProperty("Unit4_Device_Name")
            val nameLengthU4 = prop?.value.toString().length
            if (nameLengthU4 > 0) {
                prop = device.getProperty("Unit4_Device_Name")
                deviceName = prop?.value.toString()
            }
            return deviceName
        }

        /**
         * Returns the experience once for every group in groupList that is one of its child
         * collections, matched by group id and collection UUID, so the list can be empty or hold
         * the same experience several times.
         */
        fun filteringExperiencesBasedOnDevicesInGroups(experience: Experience, groupList: ArrayList<GroupDevice>): List<Experience> {
            val listExperience = arrayListOf<Experience>()
            groupList.forEach { groupDevice ->
                experience.aylaCollection.childCollections.any {
                    if (groupDevice.id == it.collectionUuid) {
                        listExperience.add(experience)
                        return@any true
                    }
                    return@any false
                }
            }
            return listExperience
        }

        /**
         * Same matching, but a group only counts if its custom attribute for selectedDeviceDSN
         * lists the unit label of subDeviceId. Example: attribute "Unit1,Unit2" and subDeviceId
         * "2" give "Unit2", which matches.
         */
        fun filteringExperiencesBasedOnDevicesInGroupsForWateController(
            experience: Experience,
            groupList: ArrayList<GroupDevice>,
            selectedDeviceDSN: String,
            subDeviceId: String
        ): List<Experience> {
            val listExperience = arrayListOf<Experience>()
            groupList.forEach { groupDevice ->
                if (experience.aylaCollection.childCollections.any { groupDevice.id == it.collectionUuid }) {
                    val value = groupDevice.collection?.custom_attributes
                        ?.get(selectedDeviceDSN)
                    val unitId =
                        getUnitUsingUnitId(subDeviceId)
                    val valueList = value?.split(",")
                    if (valueList?.contains(unitId) == true) {
                        listExperience.add(experience)
                    }
                }
            }
            return listExperience
        }

        /**
         * Collects GROUP entries containing the DSN; a group is added once per matching device, so
         * the same DSN twice in one group adds it twice.
         */
        fun filteringGroupBasedOnDeviceDSN(listDevices: List<GroupDevice>, selectedDeviceDSN: String): ArrayList<GroupDevice> {
            val listGroups = arrayListOf<GroupDevice>()
            listDevices.filter { it.type == GroupDeviceType.GROUP }.forEach { g ->
                g?.collection?.devices?.forEach { d ->
                    if (d.dsn == selectedDeviceDSN) {
                        listGroups.add(g)
                    }
                }
            }
            return listGroups
        }



        /**
         * Title for a device trigger, or "" for None. Any other trigger must be a DeviceAsTrigger,
         * since the cast is unchecked. The model is read from aylaDevice, then firstDevice, else
         * "".
         */
        public final fun gettingDeviceNameAsTitle(deviceAsTrigger: TriggerType): String {

            if (deviceAsTrigger !is None) {

                val device = (deviceAsTrigger as DeviceAsTrigger).device
                val oemModel = if(device.aylaDevice!=null)
                    device.aylaDevice?.oemModel.toString()
                else if (device.firstDevice!=null)
                    device.firstDevice?.oemModel.toString()
                else
                    ""
                var deviceName: String = device.name
                val lightName = device.aylaDevice?.getProperty("light_name")?.value.toString()

                // Light-capable devices with a light_control property take light_name, or the
                // device name plus " Light" when light_name is missing. Water controllers take the
                // name of the unit whose manual switch is in properties, the last such property
                // winning.
                if (isGarageDoorOpener(oemModel) || isCeilingFan(oemModel)) {
                    device.properties?.forEach { property ->
                        if ((property as AylaCollectionProperty).propertyName == "light_control") {
                            deviceName =
                                if (lightName == "null") device.name + " Light" else lightName
                        }
                    }
                } else if (isWaterController(oemModel)) {

                    device.properties?.forEach { property ->
                        when (property.propertyName) {
                            "Unit1_Manual_Switch" -> deviceName = device.aylaDevice?.getProperty("Unit1_Device_Name")?.value.toString()
                            "Unit2_Manual_Switch" -> deviceName = device.aylaDevice?.getProperty("Unit2_Device_Name")?.value.toString()
                            "Unit3_Manual_Switch" -> deviceName = device.aylaDevice?.getProperty("Unit3_Device_Name")?.value.toString()
                            "Unit4_Manual_Switch" -> deviceName = device.aylaDevice?.getProperty("Unit4_Device_Name")?.value.toString()
                        }
                    }

                }

                // A missing unit name turns into the text "null" and is replaced by the device
                // name here.
                if (deviceName == "null") {
                    deviceName = device.name
                }

                return deviceName

            }

            return ""
        }

        /**
         * Builds an enabled rule that fires when the property changes to a numeric or boolean
         * value. Example: D1, power and 1 give "changed(DATAPOINT(D1,power)) &&
         * DATAPOINT(D1,power) == 1". The values are spliced in unquoted, so each must be valid as
         * written in the expression.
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
            // The current epoch milliseconds are concatenated into the format string before the
            // DSN is filled in, so each call yields a different name.
            rule.name =
                String.format("Property trigger rule for device with %s " + System.currentTimeMillis(), dsn)
            return rule
        }

        /**
         * Text variant: wraps the value in single quotes and compares with str_equals, for example
         * 'full_open', which gettingDataFromRuleExpression reads back through fetchString.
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
         * Reads back the DSN, property and expected value from the first DATAPOINT(...) in an
         * expression. Example: "changed(DATAPOINT(D1,power)) && DATAPOINT(D1,power) == 1" gives
         * D1, power and 1; with no DATAPOINT both names stay "".
         */
        public final fun gettingDataFromRuleExpression(ruleExpression: String): DataFromRuleExpression {
            val dataPointRegex = Regex("DATAPOINT\\((.*?),(\\w+)\\)")

            var dSN = ""
            var propertyName = ""
            val dataPointMatchResult = dataPointRegex.find(ruleExpression)
            val dataPointGroups = dataPointMatchResult?.groupValues
            if (dataPointGroups != null && dataPointGroups.size >= 3) {
                dSN = dataPointGroups[1]
                propertyName = dataPointGroups[2]
            } else {
                println("No matches found.")
            }

            // Only digits after == are captured, so == true or == false leave the value at 0
            // unless a str_equals text is found.
            val valueRegex = Regex("==\\s*(\\d+)")
            var expectedValue = 0
            val strValue = fetchString(ruleExpression.toString())
            val valueMatchResult = valueRegex.find(ruleExpression)
            val value = valueMatchResult?.groups?.get(1)?.value
            if (value != null) {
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
            // Only the first str_equals is read, and a value with no closing quote leaves the
            // result "". Example: "str_equals(DATAPOINT(D1,p), 'closed')" gives "closed".
            var extractedValue = ""
            if (input.contains("str_equals")) {
                val startIndex = input.indexOf("str_equals(")
                if (startIndex != -1) {
                    val firstQuoteIndex = input.indexOf("'", startIndex)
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
         * Builds pager arguments: "title", "troubleShootUrl" and a serializable "list" of pages in
         * display order. This one has six pages, three garage door pages followed by three smo
         * pages.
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
            // Every pairing builder below uses the same three keys, so a screen that reads one of
            // these bundles can read any of them.
            val instructions = Bundle().apply {
                putString("title", context.getString(R.string.pairing_device_gdo_title))
                putString("troubleShootUrl", customDeviceUrl)
                putSerializable("list", pagerInstructionSet)
            }
            return instructions
        }

        /**
         * Water controller hub set with three pages in display order.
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
         * Window/door sensor set with four pages.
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
         * Water leak sensor set with four pages.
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
         * Ceiling fan set with three pages.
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
         * Humidifier set with three pages.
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
         * Water controller set with four pages, titled with water_controller_heading rather than a
         * pairing title.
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
         * Flush mount set with three pages; the second reuses the light bulb image
         * ic_pairing_ins_light_bulb_2.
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


        /**
         * Gets pairing ligh bulb insructions.
         *
         * @param context activity context
         * @param customDeviceUrl customer support url
         */
        fun getParingLightBulbInstructionsSet(
            context: Context,
            customDeviceUrl: String,
        ): Bundle {
            val arrayList = ArrayList<PagerInstruction>()
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_smart_bulb_ins_1),
                    R.drawable.ic_pairing_ins_light_bulb_1,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_smart_bulb_ins_2),
                    R.drawable.ic_pairing_ins_light_bulb_2,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_smart_bulb_ins_3),
                    R.drawable.ic_pairing_ins_light_bulb_3,
                ),
            )
            // Fills the Bundle directly instead of through apply, with the same keys as the
            // builders above.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.pairing_device_smart_bulb_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            bundle.putSerializable("list", arrayList)

            return bundle
        }

        /**
         * Gets pairing ligh strip insructions.
         *
         * @param context activity context
         * @param customDeviceUrl customer support url
         */
        fun getParingLightStripInstructionsSet(
            context: Context,
            customDeviceUrl: String,
        ): Bundle {
            val arrayList = ArrayList<PagerInstruction>()
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_light_strip_ins_1),
                    R.drawable.ctc_pairing_ins_led_strip_1,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_light_strip_ins_2),
                    R.drawable.ctc_pairing_ins_led_strip_2,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_light_strip_ins_3),
                    R.drawable.ctc_pairing_ins_led_strip_3,
                ),
            )
            // Same keys as the other builders; three light strip pages.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.pairing_device_light_strip_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            bundle.putSerializable("list", arrayList)

            return bundle
        }

        /**
         * Gets pairing Grow ligh strip insructions.
         *
         * @param context activity context
         * @param customDeviceUrl customer support url
         */
        fun getParingGrowLightStripInstructionsSet(
            context: Context,
            customDeviceUrl: String,
        ): Bundle {
            val arrayList = ArrayList<PagerInstruction>()
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_grow_light_strip_ins_1),
                    R.drawable.ctc_pairing_ins_grow_led_strip_1,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_grow_light_strip_ins_2),
                    R.drawable.ctc_pairing_ins_grow_led_strip_2,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_grow_light_strip_ins_3),
                    R.drawable.ctc_pairing_ins_grow_led_strip_3,
                ),
            )
            // Same keys; three grow light strip pages.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.pairing_device_grow_light_strip_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            bundle.putSerializable("list", arrayList)

            return bundle
        }

        /**
         * Gets pairing smart plug isnstructions.
         *
         * @param context activity context
         * @param customDeviceUrl customer support url
         */
        fun getParingSmartPlugInstructionsSet(
            context: Context,
            customDeviceUrl: String,
        ): Bundle {
            val arrayList = ArrayList<PagerInstruction>()
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_smart_plug_ins_1),
                    R.drawable.ctc_pairing_ins_smart_plug_1,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_smart_plug_ins_2),
                    R.drawable.ctc_pairing_ins_smart_plug_2,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_smart_plug_ins_3),
                    R.drawable.ctc_pairing_ins_smart_plug_3,
                ),
            )
            // Same keys; three smart plug pages.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.pairing_device_smart_plug_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            bundle.putSerializable("list", arrayList)

            return bundle
        }

        /**
         * Gets pairing power bar isnstructions.
         *
         * @param context activity context
         * @param customDeviceUrl customer support url
         */
        fun getParingPowerBarInstructionsSet(
            context: Context,
            customDeviceUrl: String,
        ): Bundle {
            val arrayList = ArrayList<PagerInstruction>()
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_power_bar_ins_1),
                    R.drawable.ctc_pairing_ins_power_bar_1,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_power_bar_ins_2),
                    R.drawable.ctc_pairing_ins_power_bar_2,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_power_bar_ins_3),
                    R.drawable.ctc_pairing_ins_power_bar_3,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_power_bar_ins_4),
                    R.drawable.ctc_pairing_ins_power_bar_4,
                ),
            )
            // Same keys; the power bar is the only set here with four pages built this way.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.pairing_device_power_bar_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            bundle.putSerializable("list", arrayList)

            return bundle
        }

        /**
         * Gets pairing Portable ac isnstructions.
         *
         * @param context activity context
         * @param customDeviceUrl customer support url
         */
        fun getParingPortableACInstructionsSet(
            context: Context,
            customDeviceUrl: String,
        ): Bundle {
            val arrayList = ArrayList<PagerInstruction>()
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_portable_ac_ins_1),
                    R.drawable.pairinng_device_portable_ac_ins_1_new,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_portable_ac_ins_2),
                    R.drawable.pairinng_device_portable_ac_ins_2_new,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_portable_ac_ins_3),
                    R.drawable.pairinng_device_portable_ac_ins_3_new,
                ),
            )
            // Same keys; three portable AC pages.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.pairing_device_portable_ac_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            bundle.putSerializable("list", arrayList)

            return bundle
        }

        /**
         * Gets pairing Window ac isnstructions.
         * @param context activity context
         * @param customDeviceUrl customer support url
         */
        fun getParingWindowAcInstructionsSet(
            context: Context,
            customDeviceUrl: String,
        ): Bundle {
            val arrayList = ArrayList<PagerInstruction>()
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_window_ac_ins_1),
                    R.drawable.pairing_device_window_ac_ins_1,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_window_ac_ins_2),
                    R.drawable.pairing_device_window_ac_ins_2,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_window_ac_ins_3),
                    R.drawable.pairing_device_window_ac_ins_3,
                ),
            )
            // Same keys; three window AC pages.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.pairing_device_window_ac_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            bundle.putSerializable("list", arrayList)

            return bundle
        }

        /**
         * Gets pairing dehum pairing isnstructions.
         * @param context activity context
         * @param customDeviceUrl customer support url
         */
        fun getParingDeHumInstructionsSet(
            context: Context,
            customDeviceUrl: String,
        ): Bundle {
            val arrayList = ArrayList<PagerInstruction>()
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_dehum_ins_1),
                    R.drawable.pairing_device_dehum_ins_1,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_dehum_ins_2),
                    R.drawable.pairing_device_dehum_ins_2,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_dehum_ins_3),
                    R.drawable.pairing_device_dehum_ins_3,
                ),
            )

            // Same keys; three dehumidifier pages.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.pairing_device_dehum_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            bundle.putSerializable("list", arrayList)

            return bundle
        }

        /**
         * Gets pairing air purifier pairing isnstructions.
         * @param context activity context
         * @param customDeviceUrl customer support url
         */
        fun getParingAirPurifierInstructionsSet(
            context: Context,
            customDeviceUrl: String,
        ): Bundle {
            val arrayList = ArrayList<PagerInstruction>()
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_air_purifier_ins_1),
                    R.drawable.pairing_device_air_purifier_ins_1,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_air_purifier_ins_2),
                    R.drawable.pairing_device_air_purifier_ins_2,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_air_purifier_ins_3),
                    R.drawable.pairing_device_air_purifier_ins_3,
                ),
            )
            arrayList.add(
                PagerInstruction(
                    context.getString(R.string.pairing_device_air_purifier_ins_4),
                    R.drawable.pairing_device_air_purifier_ins_4,
                ),
            )
            // Same keys; four air purifier pages.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.pairing_device_air_purifier_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            bundle.putSerializable("list", arrayList)

            return bundle
        }

        /**
         * Converts time in seconds to time in minutes and hours.
         * @param totalSecs in seconds.
         * @return [Integer, Integer] hours and minutes.
         */
        fun convertSecondsToHoursAndMinutes(totalSecs: Int): Pair<Int, Int> {
            // Leftover seconds are dropped: 3725 gives 1 hour and 2 minutes, and the 5 seconds are
            // lost.
            val hours = totalSecs / 3600
            val minutes = (totalSecs % 3600) / 60
            return Pair(hours, minutes)
        }

        /** Returns the given devices unchanged. */
        fun excludeDevicesHomeAndExperience(devices: List<GroupDevice>): List<GroupDevice> {
            return devices
        }

        /** Returns the given devices unchanged. */
        fun excludeDevicesInRoom(devices: List<GroupDevice>): List<GroupDevice> {
            return devices
        }

        /** Returns the given devices unchanged. */
        fun excludeDevicesInRoomFromMenu(devices: List<AylaDevice>): List<AylaDevice> {
            return devices
        }

        /** Returns the given devices unchanged. */
        fun excludeScanDevices(devices: List<Device>): List<Device> {
            return devices
        }

        /** Returns the given experiences unchanged. */
        fun excludeExperiences(data: List<Experience>): List<Experience> {
            return data
        }

        /** No group is excluded from experience management. */
        fun excludeUUIDsInExpManagement(group: GroupDevice): Boolean {
            return false
        }

        /**
         * Reverse of waterDeviceBy10; 5 gives 50.
         */
        fun waterMultiplyBy10(water: Int): Int {
            return water * 10
        }

        /**
         * Write start into SharedPreferences.
         * @param context activity context
         * @param hours
         * @param minutes
         */
        fun saveStartTime(
            context: Context,
            hours: Int,
            minutes: Int,
        ) {
            // Start and end times live in separate preference files, and clearStartSharedPrefs and
            // clearEndSharedPrefs each wipe a whole file. apply updates the in-memory values at
            // once and writes to disk in the background.
            val sharedPreferences = context.getSharedPreferences("TimeTriggerPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("start_hours", hours)
            editor.putInt("start_minutes", minutes)
            editor.apply()
        }

        /**
         * Write end into SharedPreferences.
         * @param context activity context
         * @param hours
         * @param minutes
         */
        fun saveEndTime(
            context: Context,
            hours: Int,
            minutes: Int,
        ) {
            // The end keys carry a start_end_ prefix and live in their own file.
            val sharedPreferences = context.getSharedPreferences("EndTimeTriggerPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("start_end_hours", hours)
            editor.putInt("start_end_minutes", minutes)
            editor.apply()
        }

        /**
         * Clear start value into SharedPreferences.
         * @param context activity context
         */
        fun clearStartSharedPrefs(context: Context) {
            // clear removes every key in TimeTriggerPrefs, not only the two written by
            // saveStartTime.
            val sharedPreferences = context.getSharedPreferences("TimeTriggerPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.clear().apply()
        }

        /**
         * Clear end value into SharedPreferences.
         * @param context activity context
         */
        fun clearEndSharedPrefs(context: Context) {
            // clear removes every key in EndTimeTriggerPrefs.
            val sharedPreferences = context.getSharedPreferences("EndTimeTriggerPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.clear().apply()
        }

        /**
         * Round of input date to next hour.
         * @param date [Date] input date to be round of.
         * @return [Date] round of date.
         */
        fun roundOffToNextHour(date: Date): Date {
            // Adds an hour and then zeroes minutes and below: 10:20 gives 11:00, and an exact
            // 10:00 also gives 11:00. Calendar rolls the day over, so 23:30 gives 00:00 of the
            // next day, in the default time zone.
            val calender = Calendar.getInstance()
            calender.time = date
            calender.add(Calendar.HOUR_OF_DAY, 1)
            calender[Calendar.MINUTE] = 0
            calender[Calendar.SECOND] = 0
            calender[Calendar.MILLISECOND] = 0
            return calender.time
        }

        // Values for the rule strings declared alongside the other device helpers
        init {
            // The swc unit templates take the DSN and a unit label joined by an underscore, for
            // example "swc_water_leak D1_Unit1".
            swcWaterLeakActionName = "swc_water_leak action for %s_%s"
            swcWaterLeakExpression = "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == 1"
            swcWaterLeakDescription = "Water Controller water leak notification"
            swcWaterLeakNotification = "swc_water_leak %s_%s"

            // The swc offline rule tests a data point for the value 2 rather than using CONNECTION
            // like the hub and the other offline rules.
            swcOfflineRuleExpression = "DATAPOINT(%s,%s) == 2"
            swcOfflineRuleActionName = "swc_offline action for %s_%s"
            swcOfflineRuleDescription = "Water Controller offline notification"
            swcOfflineNotification = "swc_offline %s_%s"
            swcOfflineRule = "swc_offline rule for %s_%s"

            //Ceiling Fan Device Rules and Actions
            cfOfflineRuleExpression = "CONNECTION(%s,offline)"
            // The ceiling fan names take the DSN once; the expression has the same CONNECTION form
            // as the other offline rules.
            cfOfflineRuleActionName = "cf_offline action for %s"
            cfOfflineRuleDescription = "Ceiling Fan offline notification"
            cfOfflineRule = "cf_offline rule for %s"
            cfOfflineNotificationMetaData = "cf_offline %s"

            //Dehumidifier Device Rules and Actions
            dehumidOfflineRuleExpression = "CONNECTION(%s,offline)"
            dehumidFilterCleanAlarmExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            dehumidWaterBucketFullStatusExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            dehumidOfflineActionName = "dehumid_offline action for %s"
            dehumidFilterCleanAlarmActionName = "dehumid_filter_clean_alarm action for %s"
            dehumidWaterBucketFullStatusActionName =
                "dehumid_water_bucket_full_status action for %s"
            dehumidOfflineRuleDescription = "Dehumidifier offline notification"
            dehumidFilterCleanAlarmRuleDescription =
                "Dehumidifier filter clean alarm notification"
            dehumidWaterBucketFullStatusRuleDescription =
                "Dehumidifier water bucket full status notification"
            dehumidOfflineNotificationMetaData = "dehumid_offline %s"
            dehumidFilterCleanAlarmNotificationMetaData = "dehumid_filter_clean_alarm %s"
            dehumidWaterBucketFullStatusNotificationMetaData =
                "dehumid_water_bucket_full_status %s"

            // Device Rules and Actions
            deviceOfflineRuleExpression = "CONNECTION(%s,offline)"
            // One generic offline set shared by several families in getMetaDataUsingRuleName; its
            // names carry no model family.
            deviceOfflineActionName = "device action for %s"
            deviceOfflineRuleDescription = "Device offline notification"
            deviceOfflineNotification = "device %s"
            deviceOfflineRule = "device rule for %s"

            //window ac filter clean alarm rule, action and notification
            windowACFilterCleanAlarmExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            // The window AC filter expression, like the other alarm expressions here, takes DSN,
            // property, DSN, property.
            windowACFilterCleanAlarmRule = "window_ac_filter_clean_alarm rule for %s"
            windowACFilterCleanAlarmActionName = "window_ac_filter_clean_alarm action for %s"
            windowACFilterCleanAlarmRuleDescription =
                "Window AC filter clean alarm notification"
            windowACFilterCleanAlarmNotificationMetaData =
                "window_ac_filter_clean_alarm %s"

            //Portable AC Devices Rules and Actions
            pacWaterTankFullExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            pacWaterTankFullRule = "pac_water_tank_full rule for %s"
            pacWaterTankFullActionName = "pac_water_tank_full action for %s"
            pacWaterTankFullpacWaterTankFullDescription = "PAC water tank full notification"
            pacWaterTankFullNotificationMetaData = "pac_water_tank_full_alarm %s"

            //air purifier change filter now rule, action and notification
            airPurifierChangeFilterNowExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            airPurifierChangeFilterNowRule =
                "air_purifier_change_filter_now rule for %s"
            airPurifierChangeFilterNowActionName = "air_purifier_change_filter_now action for %s"
            airPurifierChangeFilterNowRuleDescription =
                "Air purifier change filter now notification"
            airPurifierChangeFilterNowNotificationMetaData =
                "air_purifier_change_filter_now %s"

            //air purifier change filter soon rule, action and notification
            airPurifierChangeFilterSoonExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            airPurifierChangeFilterSoonRule =
                "air_purifier_change_filter_soon rule for %s"
            airPurifierChangeFilterSoonActionName = "air_purifier_change_filter_soon action for %s"
            airPurifierChangeFilterSoonRuleDescription =
                "Air purifier change filter soon notification"
            airPurifierChangeFilterSoonNotificationMetaData =
                "air_purifier_change_filter_soon %s"

            //rain delay push notification rules and actions
            rainDelayRuleExpressionForPushNotification =
                "changed(DATAPOINT(%s,%s)) && str_contains(DATAPOINT(%s,%s), 'Rain')"
            // Rain delay and weather feed names take the DSN and a unit label; their str_contains
            // tests look for the text 'Rain'.
            rainDelayRuleName = "rain_delay rule for %s_%s"
            rainDelayActionName = "rain_delay action for %s_%s"
            rainDelayDescription = "Rain Delay notification"
            rainDelayMetaData = "rain_delay %s_%s"

            //Weather Feed push notification rules and actions
            weatherFeedRuleExpression = "str_contains(DATAPOINT(%s,%s), 'Rain')"
            // The weather feed expression has no changed() term, unlike the rain delay one, so it
            // depends only on the current text.
            weatherFeedRuleName = "weather_feed rule for %s_%s"
            weatherFeedActionName = "weather_feed action for %s_%s"
            weatherFeedDescription = "Weather Feed notification"
            weatherFeedMetaData = "weather_feed %s_%s"
        }

    }
}
