// Stand-in for the SDK's missing class AylaTimeZone: a device's time zone.
package com.mitenia.aylasdk;

import com.google.gson.annotations.Expose;

public class AylaTimeZone {
    @Expose public String tzId;
    @Expose public String utcOffset;
    @Expose public boolean dst;

    public AylaTimeZone(String tzId) {
        this.tzId = tzId;
        java.util.TimeZone tz = java.util.TimeZone.getTimeZone(tzId);
        int minutes = tz.getRawOffset() / 60000;
        this.utcOffset = String.format(java.util.Locale.US, "%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
        this.dst = tz.useDaylightTime();
    }
}
