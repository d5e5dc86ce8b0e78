// Stand-in for the SDK's missing class DateUtils: the cloud's JSON date format.
package com.mitenia.aylasdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static SimpleDateFormat getISO8601DateFormat() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    public static Date fromJsonString(String jsonDate) {
        if (jsonDate == null) return null;
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try { return f.parse(jsonDate); } catch (ParseException ignored) { }
        }
        return null;
    }

    public static String toJsonString(Date date) { return date == null ? null : getISO8601DateFormat().format(date); }
}
