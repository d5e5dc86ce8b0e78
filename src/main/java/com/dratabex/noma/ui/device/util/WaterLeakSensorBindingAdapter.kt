/*
 * Android data binding adapters that turn a water leak or window/door sensor's readings into text,
 * text color, backgrounds and icons on TextView, View and ImageView. Each adapter is a static
 * extension function that a layout reaches through its custom attribute. Data binding reruns an
 * adapter whenever a bound value changes, and each call sets the view from its arguments alone,
 * with no state kept between calls. Battery adapters place a level in one of three bands. Status
 * adapters map an integer status to drawables or strings, and for window/door sensors a tamper
 * flag as well. Date adapters format a timestamp into string resource templates, and for recent
 * events they also show the elapsed hours and minutes.
 */
package com.dratabex.noma.ui.device.util

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.noma.R
import com.dratabex.noma.util.UtilMethods.Companion.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW
import com.dratabex.noma.util.UtilMethods.Companion.WATER_LEAK_SENSOR_BATTERY_LOW
import com.dratabex.noma.util.UtilMethods.Companion.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW
import com.dratabex.noma.util.UtilMethods.Companion.WINDOW_DOOR_SENSOR_BATTERY_LOW
import com.dratabex.noma.util.toBoolean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object WaterLeakSensorBindingAdapter :AylaDevice.DeviceChangeListener{

   @BindingAdapter("updateBatteryStatusText")
   @JvmStatic
   fun TextView.updateBatteryStatusText(batteryLevel: Int) {

       // The bands are checked from most severe down, and the first threshold the level is
       // strictly below wins. A level exactly equal to a threshold falls through to the next,
       // milder check.
       if (batteryLevel < WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW) {
           text = context.getString(R.string.water_leak_critically_low)
           setTextColor(context.getColor(R.color.water_leak_red_color))
       } else if (batteryLevel < WATER_LEAK_SENSOR_BATTERY_LOW) {
           text = context.getString(R.string.low)
           setTextColor(context.getColor(R.color.colorYellow))
       } else {
           text = context.getString(R.string.air_purifier_general_good)
           setTextColor(context.getColor(R.color.colorairfilterGreen))
       }
   }

    @BindingAdapter("updateBatteryStatusWindowDoorText")
    @JvmStatic
    fun TextView.updateBatteryStatusWindowDoorText(batteryLevel: Int) {

        // This uses the same banding, texts and colors as the water leak battery adapter, but with
        // the window/door thresholds.
        if (batteryLevel < WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW) {
            text = context.getString(R.string.water_leak_critically_low)
            setTextColor(context.getColor(R.color.water_leak_red_color))
        } else if (batteryLevel < WINDOW_DOOR_SENSOR_BATTERY_LOW) {
            text = context.getString(R.string.low)
            setTextColor(context.getColor(R.color.colorYellow))
        } else {
            text = context.getString(R.string.air_purifier_general_good)
            setTextColor(context.getColor(R.color.colorairfilterGreen))
        }
    }

    @BindingAdapter("updateLeakStatusColor")
    @JvmStatic
    fun View.updateLeakStatusColor(waterDetectedStatus: Int) {
        /**
         * Bind Device Leak Status to layout background color
         *
         * @param waterDetectedStatus
         */
        if(waterDetectedStatus==0)
            // Only status 0 counts as dry and gets green. Any other value, including negatives or
            // unexpected codes, gets red.
            background = resources.getDrawable(R.drawable.water_leak_status_color_green_backgroud)
        else
            background = resources.getDrawable(R.drawable.water_leak_status_color_red_backgroud)

    }

    @BindingAdapter("updateLeakStatusIcon")
    @JvmStatic
    fun ImageView.updateLeakStatusIcon(waterDetectedStatus: Int) {
        /**
         * Bind Device Leak Status to ImageView background Icon
         *
         * @param waterDetectedStatus
         */
        if(waterDetectedStatus==0)
            // As with the background, only 0 shows the tick icon and every other status shows the
            // warning icon.
            background = resources.getDrawable(R.drawable.ic_water_leak_device_details_page_tick_icon)
        else
            background = resources.getDrawable(R.drawable.ic_water_leak_device_details_page_warning_icon)

    }


    @BindingAdapter("updateWindowDoorStatusColor","tamperValue")
    @JvmStatic
    fun View.updateWindowDoorStatusColor(waterDetectedStatus: Int,tamperValue: Boolean) {
        /**
         * Bind Device Leak Status to layout background color
         *
         * @param waterDetectedStatus
         */
        if(tamperValue)
        background = resources.getDrawable(R.drawable.water_leak_status_color_red_backgroud)
        else if(waterDetectedStatus==1)
            background = resources.getDrawable(R.drawable.bg_button_blue)
        else
            background = resources.getDrawable(R.drawable.bg_corner_card_white)

    }


    @BindingAdapter("updateWindowDoorStatusIcon","tamperValue")
    @JvmStatic
    fun ImageView.updateWindowDoorStatusIcon(waterDetectedStatus: Int,tamperValue: Boolean) {
        /**
         * Bind Device Leak Status to ImageView background Icon
         *
         * @param waterDetectedStatus
         */
        if(tamperValue)
            // Tamper again comes first. Otherwise only 0 picks the closed icon and any other value
            // picks the open one, so a status of 2 gets a white background next to an open icon.
            background = resources.getDrawable(R.drawable.ic_water_leak_device_details_page_warning_icon)
        else
            if(waterDetectedStatus==0 )
                background = resources.getDrawable(R.drawable.ic_window_door_close_big)
            else
                background = resources.getDrawable(R.drawable.ic_window_door_open_big)

    }


    /**
     * Both attributes are required by default, so data binding calls this only when a layout sets
     * both lastUpdated and groupDevice.
     */
    @BindingAdapter("updatedDateTimeTextAndDoorStatus","groupDevice")
    @JvmStatic
    fun TextView.updatedDateTimeTextAndDoorStatus(lastUpdated: Date,groupDevice: AylaDevice) {
        /**
         * Bind Device Leak Status to updated according to time
         *
         * @param lastUpdated
         */
        try{

            // A missing property or a null value leaves tamperAlarm false, so the plain
            // last-updated text is shown. A non-numeric value makes parseInt throw, and that is
            // caught below.
            val property = groupDevice.getProperty("tamper_switch_alarm");
            var tampervalue=property?.value
            var tamperAlarm=false;
            if (property != null && tampervalue != null) {
                tamperAlarm=Integer.parseInt(tampervalue.toString()).toBoolean();
            }

            // These formatters are built on every call with the default locale, and "hh:mma" gives
            // a 12-hour time with an am/pm marker.
            var date=SimpleDateFormat("MMM dd, yyyy").format(lastUpdated).toString()
            var time=SimpleDateFormat("hh:mma").format(lastUpdated).toString()
            // diff is in milliseconds. min is the minutes within the hour and hours is the total
            // elapsed hours, so 5,400,000 ms (90 min) gives hours 1 and min 30.
            var diff = Date().time - lastUpdated.time
            var min = ((diff / (1000 * 60)) % 60)
            var hours = (diff / (1000 * 60 * 60))

            // When tampered, an elapsed time of a full hour or more uses the template that takes
            // time, hours and minutes. Anything shorter, or a negative difference from a timestamp
            // in the future, uses the template that takes time and minutes.
            if(tamperAlarm){
                if(hours>0) {
                    var msgStr= resources.getString(R.string.water_leak_sensor_last_leaked1)
                    var msg = String.format(msgStr, time, hours, min)
                    text=msg
                }
                else {
                    var msgStr= resources.getString(R.string.water_leak_sensor_last_leaked2)
                    var msg = String.format(msgStr, time, min )
                    text=msg
                }
            }
            else{
                // When not tampered, the date and time go into the last-updated template in that
                // order.
                val msgStr=  context.resources.getString(R.string.water_leak_sensor_last_updated)
                val msg = String.format(msgStr,date, time)
                text=msg
            }

        }catch (e:Exception){
            // Any failure is only logged, including a template whose placeholders do not match its
            // arguments, so the TextView keeps its previous text.
            Log.e("TAG", "updatedDateTimeText: " + e.message )
        }
    }


   @BindingAdapter("updatedDateTimeText")
   @JvmStatic
   fun TextView.updatedDateTimeText(lastUpdated: Date) {
       /**
        * Bind Device Leak Status to updated according to time
        *
        * @param lastUpdated
        */
       try{
           // This variant shows only the absolute date and time, with no elapsed part.
           var date=SimpleDateFormat("MMM dd, yyyy").format(lastUpdated).toString()
           var time=SimpleDateFormat("hh:mma").format(lastUpdated).toString()

           val msgStr=  context.resources.getString(R.string.water_leak_sensor_last_updated)
           val msg = String.format(msgStr,date, time)
           text=msg

       }catch (e:Exception){
           Log.e("TAG", "updatedDateTimeText: " + e.message )
       }
   }
    @BindingAdapter("updatedLastWindowDoorDateTimeText")
    @JvmStatic
    fun TextView.updatedLastWindowDoorDateTimeText(lastUpdated: Date) {
        /**
         * Bind Device Leak Status to updated according to time
         *
         * @param lastUpdated
         */
        try{
            var date=SimpleDateFormat("MMM dd, yyyy").format(lastUpdated).toString()
            var time=SimpleDateFormat("hh:mma").format(lastUpdated).toString()

            // Unlike the tamper adapter, hours here wraps at 24 and whole days are kept
            // separately. For example, 95,400,000 ms gives sec 0, min 30, hours 2 and days 1.
            var diff = Date().time - lastUpdated.time
            var sec = (diff /(1000)%60)
            var min = ((diff /(1000 * 60) ) % 60)
            var hours = ((diff / (1000 * 60 * 60)) % 24)
            var days = ((diff / (1000*60*60*24)))

            // Days are folded back into total hours, so the example shows 2 + 24 = 26 hours and 30
            // minutes.
            if(days>0){
                var msgStr= resources.getString(R.string.water_leak_sensor_last_leaked1)
                var msg = String.format(msgStr, time, hours+(days*24),min)
                text=msg
            }
            else if(hours>0) {
                var msgStr= resources.getString(R.string.water_leak_sensor_last_leaked1)
                var msg = String.format(msgStr, time, hours,min)
                text=msg
            }
            else  if(min>0 || sec>0) {
                var msgStr= resources.getString(R.string.water_leak_sensor_last_leaked2)
                var msg = String.format(msgStr, time, min )
                text=msg
            }


        }catch (e:Exception){
            Log.e("TAG", "updatedDateTimeText: " + e.message )
        }
    }

    @BindingAdapter("updatedLastLeakDateTimeText","waterDetectedStatus")
    @JvmStatic
    fun TextView.updatedLastLeakDateTimeText(lastUpdated: Date,
                                             waterDetectedStatus:Int) {
        /**
         * Bind Device Leak Status to updated according to time
         *
         * @param lastUpdated
         */
        try{
            var date=SimpleDateFormat("MMM dd, yyyy").format(lastUpdated).toString()
            // Only the time uses Locale.US, so the am/pm marker does not follow the device
            // language, while the date still uses the default locale.
            var time=SimpleDateFormat("hh:mma",Locale.US).format(lastUpdated).toString()

            var diff = Date().time - lastUpdated.time

            // Status 0 shows a fixed "Last Updated | date | time" line built in code rather than
            // from a resource. Any other status shows the time elapsed since the leak.
            if(waterDetectedStatus==0){
                text ="Last Updated"+" | "+date+" | "+time
            }
            else {
                // This uses the same split and branch order as the window/door adapter, with the
                // same rule that a difference under a second leaves the text unchanged.
                var sec = (diff / (1000) % 60)
                var min = ((diff / (1000 * 60)) % 60)
                var hours = ((diff / (1000 * 60 * 60)) % 24)
                var days = ((diff / (1000 * 60 * 60 * 24)))

                if (days > 0) {
                    var msgStr = resources.getString(R.string.water_leak_sensor_last_leaked1)
                    var msg = String.format(msgStr, time, hours + (days * 24), min)
                    text = msg
                } else if (hours > 0) {
                    var msgStr = resources.getString(R.string.water_leak_sensor_last_leaked1)
                    var msg = String.format(msgStr, time, hours, min)
                    text = msg
                } else if (min > 0 || sec > 0) {
                    var msgStr = resources.getString(R.string.water_leak_sensor_last_leaked2)
                    var msg = String.format(msgStr, time, min)
                    text = msg
                }
            }

        }catch (e:Exception){
            Log.e("TAG", "updatedDateTimeText: " + e.message )
        }
    }

    @BindingAdapter("updateWaterDetectedStatusText")
    @JvmStatic
    fun TextView.updateWaterDetectedStatusText(waterLeakStatus: Int) {

        // Only 0 shows the no-water text, and any other value reads as water detected.
        if(waterLeakStatus==0)
            text=resources.getString(R.string.water_leak_no_water_detected)
        else
            text=resources.getString(R.string.water_leak_water_detected)
    }

    @BindingAdapter("updateWindowDoorStatusText")
    @JvmStatic
    fun TextView.updateWindowDoorStatusText(waterLeakStatus: Int) {

        // Any value other than 0 or 1, such as 2 or a negative code, shows the cover-removed text.
        when(waterLeakStatus){
            0->text=resources.getString(R.string.gdo_closed_recent_history)
            1->text=resources.getString(R.string.gdo_opened_recent_history)
            else->text=resources.getString(R.string.window_door_cover_removed)
        }

    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        TODO("Not yet implemented")
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        TODO("Not yet implemented")
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        TODO("Not yet implemented")
    }

}
