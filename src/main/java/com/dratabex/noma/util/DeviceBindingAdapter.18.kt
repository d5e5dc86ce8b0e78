package com.dratabex.noma.util

import android.app.Dialog
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.PrefUtils
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.EndExperienceTypeEnum
import com.dratabex.noma.ui.experiences.ExperienceTypeEnum
import java.util.Locale
import kotlin.jvm.JvmStatic

object DeviceBindingAdapter {

    @JvmStatic
    @BindingAdapter("experienceType", "scheduleTime", "scheduleSunriseSunsetTime")
    fun TextView.setScheduleTime(
        experienceType: ExperienceTypeEnum,
        scheduleTime: String?,
        scheduleSunriseSunsetTime: String?
    ) {
        // Countdown takes precedence over the sunrise/sunset value; a null scheduleTime leaves the
        // view's previous text in place.
        if (experienceType == ExperienceTypeEnum.Countdown) {
            if (scheduleTime != null) {
                val runTime = scheduleTime.uppercase(Locale.ROOT)
                val title = this.resources.getString(R.string.countdown_trigger_title)
                val countdownContent = "$title\n$runTime"
                val spannableString = SpannableString(countdownContent)
                // Spans cover only 0 until title.length, so the run time after the newline keeps
                // plain styling; a 9-character title spans 0..9 and the newline sits at index 9.
                spannableString.setSpan(SuperscriptSpan(), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(RelativeSizeSpan(1f), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.text = spannableString
            }
        } else if (scheduleSunriseSunsetTime != null && experienceType != ExperienceTypeEnum.Device && experienceType != ExperienceTypeEnum.Shortcut) {
            if (experienceType == ExperienceTypeEnum.Sunrise) {
                val runTime = this.context.resources.getString(R.string.sunrise).uppercase(Locale.ROOT)
                this.text = runTime
            } else if (experienceType == ExperienceTypeEnum.Sunset) {
                val runTime = this.context.resources.getString(R.string.sunset).uppercase(Locale.ROOT)
                this.text = runTime
            } else {
                // Locale.ROOT keeps the uppercasing independent of the device locale, such as
                // Turkish dotted i.
                this.text = scheduleSunriseSunsetTime.uppercase(Locale.ROOT)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("experienceType", "endExperienceType", "endScheduleTime", "endScheduleSunriseSunsetTime")
    fun TextView.setEndScheduleTime(
        startExperienceType: ExperienceTypeEnum,
        endExperienceType: EndExperienceTypeEnum,
        endScheduleTime: String?,
        endScheduleSunriseSunsetTime: String?
    ) {
        if (endExperienceType == EndExperienceTypeEnum.Countdown) {
            // A Countdown end after a Schedule start shows just the uppercased time with no title
            // line; a null time clears the text.
            if (endScheduleTime != null && startExperienceType != ExperienceTypeEnum.Schedule) {
                val runTime = endScheduleTime.uppercase(Locale.ROOT)
                val title = this.resources.getString(R.string.run_time)
                val countdownContent = "$title\n$runTime"
                val spannableString = SpannableString(countdownContent)
                spannableString.setSpan(SuperscriptSpan(), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(RelativeSizeSpan(1f), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.text = spannableString
            } else {
                this.text = endScheduleTime?.uppercase(Locale.ROOT)
            }
        } else if (endExperienceType == EndExperienceTypeEnum.Manually) {
            // Lowercases, then capitalises only the first character, so "MANUALLY" becomes
            // "Manually".
            val runTime =
                this.resources.getString(R.string.manually).lowercase(Locale.ROOT).replaceFirstChar { it.uppercaseChar() }
            this.text = runTime
        } else if (endScheduleSunriseSunsetTime != null && endExperienceType != EndExperienceTypeEnum.Device) {
            if (endExperienceType == EndExperienceTypeEnum.Sunrise) {
                val runTime = this.context.resources.getString(R.string.sunrise).uppercase(Locale.ROOT)
                this.text = runTime
            } else if (endExperienceType == EndExperienceTypeEnum.Sunset) {
                val runTime = this.context.resources.getString(R.string.sunset).uppercase(Locale.ROOT)
                this.text = runTime
            } else {
                this.text = endScheduleSunriseSunsetTime.uppercase(Locale.ROOT)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("experienceType")
    fun TextView.setExperienceType(experienceType: ExperienceTypeEnum) {
        // The when is exhaustive over the enum, so adding an enum value needs a branch here.
        val title = when (experienceType) {
            ExperienceTypeEnum.Schedule -> this.resources.getString(R.string.schedule_trigger_title)
            ExperienceTypeEnum.Sunrise -> this.resources.getString(R.string.sunrise)
            ExperienceTypeEnum.Sunset -> this.resources.getString(R.string.sunset)
            ExperienceTypeEnum.Countdown -> this.resources.getString(R.string.countdown_trigger_title)
            ExperienceTypeEnum.Shortcut -> this.resources.getString(R.string.shortcut_trigger_title)
            ExperienceTypeEnum.Device -> this.resources.getString(R.string.device_trigger_title)
        }
        this.text = title
    }

    @JvmStatic
    @BindingAdapter("endExperienceType")
    fun TextView.setEndExperienceType(endExperienceType: EndExperienceTypeEnum) {
        val title = when (endExperienceType) {
            EndExperienceTypeEnum.Schedule -> this.resources.getString(R.string.schedule_trigger_title)
            EndExperienceTypeEnum.Sunrise -> this.resources.getString(R.string.sunrise)
            EndExperienceTypeEnum.Sunset -> this.resources.getString(R.string.sunset)
            EndExperienceTypeEnum.Countdown -> this.resources.getString(R.string.run_time)
            EndExperienceTypeEnum.Manually -> this.resources.getString(R.string.manually)
            EndExperienceTypeEnum.Device -> this.resources.getString(R.string.device_trigger_title)
        }
        this.text = title
    }

    @JvmStatic
    @BindingAdapter("to_be_updated", "device", "listener", "endpointId", "autoschedule_switch", "prefutils", "handler", "toastMessage","dialog", "setChecked")
    fun WCSwitchedOn(to_be_updated: CompoundButton, oldValue: Boolean, device: GroupDevice?, listener: OnPropertyToggleChangeListener?, endpointId: String, autoSchedule: Switch, prefUtils: PrefUtils, mainThreadHandler: Handler, toastMessage: Int, dialog: Dialog, setChecked: Boolean) {
        // Acts only when the requested state differs from oldValue and a device is bound; with a
        // null device nothing is shown, sent or toasted.
        if (oldValue != setChecked && device != null) {
            dialog.show()
            // Posting defers the reset until after the current binding pass, so the button shows
            // the device's wcSwitch value rather than the tap.
            to_be_updated.post {
                to_be_updated.isChecked = device.wcSwitch
            }
            // Without a listener the change is not forwarded and only the toast appears; the
            // dialog has already been shown in both cases.
            if (listener != null) {
                listener.onPropertyToggleChanged(true, device, endpointId)
                // A visible auto-schedule switch is turned off whenever the toggle is forwarded; a
                // hidden one keeps its state.
                if (autoSchedule.isVisible)
                    autoSchedule.isChecked = false
            } else
                Toast.makeText(to_be_updated.context, toastMessage, Toast.LENGTH_SHORT).show()
        }
    }

    @BindingAdapter("rssiVisibleCheck", "oemModel")
    @JvmStatic
    fun TextView.rssiVisibleCheck(rssi: String, oemModel: String) {
    }

}
