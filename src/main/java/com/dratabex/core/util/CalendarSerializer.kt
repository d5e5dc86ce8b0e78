/*
 * Gson adapter that reads and writes Calendar values as text in the DateUtils.ISODateFormat
 * pattern. A missing or null input on either side gives null.
 */
package com.dratabex.core.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.util.Calendar

class CalendarSerializer : JsonDeserializer<Calendar?>, JsonSerializer<Calendar> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Calendar? {
        val isoTime = json?.asJsonPrimitive?.asString
        var calendar: Calendar? = null

        if (isoTime != null) {
            // The shared format is cloned before each use because DateFormat keeps internal state;
            // a ParseException from malformed text is not caught here.
            val date = (DateUtils.ISODateFormat.clone() as DateFormat).parse(isoTime)
            if (date != null) {
                // The calendar uses the default time zone and locale, set to the parsed instant.
                calendar = Calendar.getInstance()
                calendar.time = date
            }
        }
        return calendar
    }

    override fun serialize(
        date: Calendar?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        var currentDate: JsonElement? = null

        if (date?.time != null) {
            val calendarDate = date.time
            currentDate = JsonPrimitive((DateUtils.ISODateFormat.clone() as DateFormat).format(calendarDate))
        }
        return currentDate
    }
}
