// Stand-in for the SDK's missing class AylaDatapoint: one value a property took, with its time.
package com.mitenia.aylasdk;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.Map;

public class AylaDatapoint<T> {
    @Expose private T value;
    @Expose private final Date createdAt;
    @Expose private final Map<String, String> metadata;
    @Expose private final boolean echo;
    /** Test entry (AylaCloud.deviceReports with an age): milliseconds new datapoints are stamped back from now. */
    static long age;

    public AylaDatapoint(T value) { this(value, null, false); }

    AylaDatapoint(T value, Map<String, String> metadata, boolean echo) {
        this.value = value;
        this.metadata = metadata;
        this.echo = echo;
        this.createdAt = new Date(System.currentTimeMillis() - age);
    }

    public T getValue() { return value; }
    public void setValue(T value) { this.value = value; }
    public Date getCreatedAt() { return createdAt; }
    public Date getUpdatedAt() { return createdAt; }
    public Map<String, String> getMetadata() { return metadata; }
    public boolean isEcho() { return echo; }

    @Override
    public String toString() { return "AylaDatapoint{value=" + value + ", createdAt=" + createdAt + "}"; }
}
