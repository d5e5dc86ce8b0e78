// Stand-in for the SDK's missing class AylaSchedule: a schedule slot of a device (found by name) and its actions.
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.ServerError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AylaSchedule {
    @Expose protected String key;
    @Expose protected String name;
    @Expose protected String displayName;
    @Expose public boolean active;
    @Expose public boolean utc;
    @Expose protected String direction = "input";
    @Expose protected java.util.Date startDate;
    @Expose protected java.util.Date endDate;
    @Expose protected String startTimeEachDay;
    @Expose protected String endTimeEachDay;
    @Expose protected int duration;
    @Expose protected int interval;
    @Expose protected int[] daysOfWeek;
    @Expose protected int[] daysOfMonth;
    @Expose protected int[] monthsOfYear;
    @Expose protected int[] dayOccurOfMonth;
    @Expose protected Map<String, String> metadata;
    protected final transient List<AylaScheduleAction> actions = new ArrayList<>();

    public AylaSchedule() {}

    AylaSchedule(String name) {
        this.key = AylaCloud.newId();
        this.name = name;
        this.displayName = name;
        this.startTimeEachDay = "00:00:00";  // a slot of the device's template runs from midnight to midnight until it is set
        this.endTimeEachDay = "00:00:00";
        this.metadata = new java.util.HashMap<>();
    }

    void copyFrom(AylaSchedule s) {
        displayName = s.displayName; active = s.active; utc = s.utc; startDate = s.startDate; endDate = s.endDate;
        startTimeEachDay = s.startTimeEachDay; endTimeEachDay = s.endTimeEachDay; duration = s.duration; interval = s.interval;
        daysOfWeek = s.daysOfWeek; daysOfMonth = s.daysOfMonth; monthsOfYear = s.monthsOfYear; dayOccurOfMonth = s.dayOccurOfMonth;
        metadata = s.metadata;
    }

    public AylaAPIRequest fetchActions(Response.Listener<AylaScheduleAction[]> listener, ErrorListener errorListener) {
        synchronized (actions) { return AylaCloud.respond(listener, actions.toArray(new AylaScheduleAction[0])); }
    }

    public AylaAPIRequest createAction(AylaScheduleAction action, Response.Listener<AylaScheduleAction> listener, ErrorListener errorListener) {
        action.key = AylaCloud.newId();
        action.scheduleName = name;
        action.scheduleUUID = key;
        synchronized (actions) { actions.add(action); }
        return AylaCloud.respond(listener, action);
    }

    public AylaAPIRequest updateActions(AylaScheduleAction[] updated, Response.Listener<AylaScheduleAction[]> listener, ErrorListener errorListener) {
        List<AylaScheduleAction> result = new ArrayList<>();
        synchronized (actions) {
            for (AylaScheduleAction u : updated) {
                int i = indexOf(u.key);
                if (i < 0) return AylaCloud.fail(errorListener, AylaCloud.error(404, "Schedule action " + u.key + " not found"));
                actions.set(i, u);
                result.add(u);
            }
        }
        return AylaCloud.respond(listener, result.toArray(new AylaScheduleAction[0]));
    }

    private int indexOf(String actionKey) {
        for (int i = 0; i < actions.size(); i++) if (actions.get(i).key != null && actions.get(i).key.equals(actionKey)) return i;
        return -1;
    }

    public AylaAPIRequest deleteAction(AylaScheduleAction action, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        synchronized (actions) {
            int i = indexOf(action.key);
            if (i < 0) return AylaCloud.fail(errorListener, AylaCloud.error(404, "Schedule action not found"));
            actions.remove(i);
        }
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    public AylaAPIRequest deleteAllActions(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        synchronized (actions) { actions.clear(); }
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    public String getKey() { return key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public boolean isUtc() { return utc; }
    public void setUtc(boolean utc) { this.utc = utc; }
    public String getDirection() { return direction; }
    public java.util.Date getStartDate() { return startDate; }
    public void setStartDate(java.util.Date startDate) { this.startDate = startDate; }
    public String getStartDateAsString() { return startDate == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(startDate); }
    public void setStartDateAsString(String date) {
        try { startDate = date == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(date); } catch (java.text.ParseException e) { throw new IllegalArgumentException(e); }
    }
    public java.util.Date getEndDate() { return endDate; }
    public void setEndDate(java.util.Date endDate) { this.endDate = endDate; }
    public String getStartTimeEachDay() { return startTimeEachDay; }
    public void setStartTimeEachDay(String startTimeEachDay) { this.startTimeEachDay = startTimeEachDay; }
    public String getEndTimeEachDay() { return endTimeEachDay; }
    public void setEndTimeEachDay(String endTimeEachDay) { this.endTimeEachDay = endTimeEachDay; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public int getInterval() { return interval; }
    public void setInterval(int interval) { this.interval = interval; }
    public int[] getDaysOfWeek() { return daysOfWeek; }
    public void setDaysOfWeek(int[] daysOfWeek) { this.daysOfWeek = daysOfWeek; }
    public int[] getDaysOfMonth() { return daysOfMonth; }
    public void setDaysOfMonth(int[] daysOfMonth) { this.daysOfMonth = daysOfMonth; }
    public int[] getMonthsOfYear() { return monthsOfYear; }
    public void setMonthsOfYear(int[] monthsOfYear) { this.monthsOfYear = monthsOfYear; }
    public int[] getDayOccurOfMonth() { return dayOccurOfMonth; }
    public void setDayOccurOfMonth(int[] dayOccurOfMonth) { this.dayOccurOfMonth = dayOccurOfMonth; }
    public Map<String, String> getMetadata() { return metadata; }
    public void setMetadata(Map<String, String> metadata) { this.metadata = metadata; }
}
