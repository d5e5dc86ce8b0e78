// Stand-in for the SDK's missing class AylaCollectionSchedule: the schedule of a collection (a device schedule
// with the collection's own id, time zone and the property values it applies).
package com.mitenia.aylasdk.gss.model;

import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.AylaSchedule;

public class AylaCollectionSchedule extends AylaSchedule {
    @Expose public String collectionScheduleUuid;
    @Expose public String timeZone;
    @Expose public String start;
    @Expose public boolean isEnable = true;
    @Expose public boolean isRepeating;
    @Expose public AylaCollectionProperty[] properties;

    public AylaCollectionSchedule() {}

    AylaCollectionSchedule copy() {
        AylaCollectionSchedule s = new AylaCollectionSchedule();
        s.setName(getName()); s.setDisplayName(getDisplayName()); s.setActive(isActive()); s.setUtc(isUtc());
        s.setStartDate(getStartDate()); s.setEndDate(getEndDate()); s.setStartTimeEachDay(getStartTimeEachDay());
        s.setEndTimeEachDay(getEndTimeEachDay()); s.setDuration(getDuration()); s.setInterval(getInterval());
        s.setDaysOfWeek(getDaysOfWeek()); s.setDaysOfMonth(getDaysOfMonth()); s.setMonthsOfYear(getMonthsOfYear());
        s.setDayOccurOfMonth(getDayOccurOfMonth());
        s.setMetadata(getMetadata() == null ? null : new java.util.HashMap<>(getMetadata()));
        s.collectionScheduleUuid = collectionScheduleUuid; s.timeZone = timeZone; s.start = start;
        s.isEnable = isEnable; s.isRepeating = isRepeating; s.properties = AylaCollection.copyOf(properties);
        return s;
    }

    public String getCollectionScheduleUuid() { return collectionScheduleUuid; }
    public String getTimeZone() { return timeZone; }
    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }
    public boolean isEnable() { return isEnable; }
    public void setEnable(boolean enable) { isEnable = enable; }
    public boolean isRepeating() { return isRepeating; }
    public void setRepeating(boolean repeating) { isRepeating = repeating; }
    public AylaCollectionProperty[] getProperties() { return properties; }
    public void setProperties(AylaCollectionProperty[] properties) { this.properties = properties; }
}
