// Stand-in for the SDK's missing class AylaCollectionTriggerResponse: what setting one property of a triggered
// collection gave.
package com.mitenia.aylasdk.gss.model;

import com.google.gson.annotations.Expose;

public class AylaCollectionTriggerResponse {
    @Expose public String dsn;
    @Expose public String propertyName;
    @Expose public Object value;
    @Expose public int status;
    @Expose public String error;

    public AylaCollectionTriggerResponse(String dsn, String propertyName, Object value, int status, String error) {
        this.dsn = dsn;
        this.propertyName = propertyName;
        this.value = value;
        this.status = status;
        this.error = error;
    }

    public String getDsn() { return dsn; }
    public String getPropertyName() { return propertyName; }
    public Object getValue() { return value; }
    public int getStatus() { return status; }
    public String getError() { return error; }
}
