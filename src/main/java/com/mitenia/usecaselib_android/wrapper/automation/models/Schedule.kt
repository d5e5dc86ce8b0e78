package com.mitenia.usecaselib_android.wrapper.automation.models

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Calendar.getWeekDay(): Day {
    return Day.fromInt(get(Calendar.DAY_OF_WEEK))
}

/**
 * Null unless the time is still ahead today.
 */
fun UTCTime.isUpcoming(): String? {
    // Seconds since midnight; for example, 08:30:00 gives 30600.
    val scheduleTimeSeconds = this.hours * 60 * 60 + this.minutes * 60 + this.seconds
    val nowCalendar = Calendar.getInstance()
    val todayTimeSeconds =
        nowCalendar[Calendar.HOUR_OF_DAY] * 60 * 60 + nowCalendar[Calendar.MINUTE] * 60 + nowCalendar[Calendar.SECOND]
    // there is an upcoming schedule
    return if(scheduleTimeSeconds > todayTimeSeconds) {
        val sdf = SimpleDateFormat("HH:mm:ss")
        sdf.timeZone = nowCalendar.timeZone
        "In ${sdf.format(Date((scheduleTimeSeconds - todayTimeSeconds).times(1000).toLong()))}"
    } else null
}

fun UTCTime.getTime(): String {
    return "$hours:$minutes:$seconds"
}

fun Date.format(_format: String): String = SimpleDateFormat(_format, Locale.getDefault()).format(this)
fun String.parseToDate(_format: String): Date? = try {
    SimpleDateFormat(_format, Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}

fun Calendar.next(day: Day): Date {
    // Adding 7 keeps the difference non-negative; for example, Friday (6) to Monday (2) gives (7 -
    // 4) % 7 = 3.
    val diff = (7 + (day.rawValue - this.getWeekDay().rawValue)) % 7
    // The same weekday jumps a full week ahead, and the receiver itself is advanced.
    add(Calendar.DAY_OF_YEAR, if (diff == 0) 7 else diff)
    return this.time
}
