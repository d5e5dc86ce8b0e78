package com.dratabex.noma.util

import android.content.Context
import android.os.Bundle
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.Device
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Only a companion object with helper functions, and the class itself holds no state. The
 * preference helpers share files by name, so save and clear calls on the same file affect each
 * other.
 */
class UtilMethods {
    companion object {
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
            // The order of the adds is the page order of the instructions. Each string must stay
            // paired with the drawable of the same step number.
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
            val bundle = Bundle()
            // The keys "title", "troubleShootUrl" and "list" are what a reader of this Bundle
            // looks up. Every instruction builder in this class uses the same three keys.
            bundle.putString("title", context.getString(R.string.pairing_device_smart_bulb_title))
            bundle.putString("troubleShootUrl", customDeviceUrl)
            // putSerializable takes a Serializable, which java.util.ArrayList is. Every
            // PagerInstruction in it must also be serializable for the Bundle to be written out.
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
            // Three pages, in step order. The returned Bundle uses the same keys as the smart bulb
            // set.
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
            // Three pages, in step order. The returned Bundle uses the same keys as the smart bulb
            // set.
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
            // Three pages, in step order. The returned Bundle uses the same keys as the smart bulb
            // set.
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
            // The power bar set has four pages, while most other sets here have three.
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
            // Three pages, in step order. The returned Bundle uses the same keys as the smart bulb
            // set.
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
            // Three pages, in step order. The returned Bundle uses the same keys as the smart bulb
            // set.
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
            // Three pages, in step order. The returned Bundle uses the same keys as the smart bulb
            // set.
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
            // The air purifier set has four pages, like the power bar set.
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
            // Integer division drops the leftover seconds, so 3725 gives (1, 2) and the 5 seconds
            // are lost. Hours do not wrap at 24, so 90000 gives (25, 0). A negative input
            // truncates toward zero, so -3725 gives (-1, -2).
            val hours = totalSecs / 3600
            val minutes = (totalSecs % 3600) / 60
            return Pair(hours, minutes)
        }

        /** Returns the given devices unchanged. */
        fun excludeDevicesHomeAndExperience(devices: List<GroupDevice>): List<GroupDevice> {
            // The same list instance is returned, not a copy, so later changes by the caller
            // affect the list that was passed in.
            return devices
        }

        /** Returns the given devices unchanged. */
        fun excludeDevicesInRoom(devices: List<GroupDevice>): List<GroupDevice> {
            // The same list instance is returned, not a copy.
            return devices
        }

        /** Returns the given devices unchanged. */
        fun excludeDevicesInRoomFromMenu(devices: List<AylaDevice>): List<AylaDevice> {
            // The same list instance is returned, not a copy.
            return devices
        }

        /** Returns the given devices unchanged. */
        fun excludeScanDevices(devices: List<Device>): List<Device> {
            // The same list instance is returned, not a copy.
            return devices
        }

        /** Returns the given experiences unchanged. */
        fun excludeExperiences(data: List<Experience>): List<Experience> {
            // The same list instance is returned, not a copy.
            return data
        }

        /** No group is excluded from experience management. */
        fun excludeUUIDsInExpManagement(group: GroupDevice): Boolean {
            return false
        }

        fun waterMultiplyBy10(water: Int): Int {
            // This is plain Int multiplication, so 35 gives 350. Any input above 214748364 or
            // below -214748364 overflows and wraps without an error.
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
            // Start and end times live in separate preference files, so clearing one leaves the
            // other in place. Readers must use the same file name and keys.
            val sharedPreferences = context.getSharedPreferences("TimeTriggerPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("start_hours", hours)
            editor.putInt("start_minutes", minutes)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. A read right after this call already sees the new values.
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
            // The end time has its own file, "EndTimeTriggerPrefs". Its keys begin with
            // "start_end_", and readers must use these exact strings.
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
            val sharedPreferences = context.getSharedPreferences("TimeTriggerPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // clear removes every key in "TimeTriggerPrefs", not only the two that saveStartTime
            // writes.
            editor.clear().apply()
        }

        /**
         * Clear end value into SharedPreferences.
         * @param context activity context
         */
        fun clearEndSharedPrefs(context: Context) {
            val sharedPreferences = context.getSharedPreferences("EndTimeTriggerPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // clear removes every key in "EndTimeTriggerPrefs", not only the two that saveEndTime
            // writes.
            editor.clear().apply()
        }

        /**
         * Round of input date to next hour.
         * @param date [Date] input date to be round of.
         * @return [Date] round of date.
         */
        fun roundOffToNextHour(date: Date): Date {
            // Calendar.getInstance uses the default time zone, so the hour boundary is the
            // device's local hour.
            val calender = Calendar.getInstance()
            calender.time = date
            // Adding an hour before zeroing the smaller fields means a time already on the hour
            // still moves forward. For example, 10:00:00.000 becomes 11:00:00.000, and 10:15:30
            // also becomes 11:00:00.000. After 23:00 the add rolls into the next day, month or
            // year.
            calender.add(Calendar.HOUR_OF_DAY, 1)
            calender[Calendar.MINUTE] = 0
            calender[Calendar.SECOND] = 0
            calender[Calendar.MILLISECOND] = 0
            return calender.time
        }
    }
}
