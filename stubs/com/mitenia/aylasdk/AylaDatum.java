// Stand-in for the SDK's missing class AylaDatum: a key/value stored on a user or a device.
package com.mitenia.aylasdk;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class AylaDatum {
    @Expose private final String key;
    @Expose private String value;
    @Expose private final Date createdAt;
    @Expose private Date updatedAt;

    public AylaDatum(String key, String value) {
        this.key = key;
        this.value = value;
        this.createdAt = new Date();
        this.updatedAt = createdAt;
    }

    public void setValue(String value) { this.value = value; this.updatedAt = new Date(); }

    public String getKey() { return key; }
    public String getValue() { return value; }
    public Date getCreatedAt() { return createdAt; }
    public Date getUpdatedAt() { return updatedAt; }
}
