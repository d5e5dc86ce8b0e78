// Stand-in for the SDK's missing class AylaCollectionProperty: a property value a collection (scene/group) sets.
package com.mitenia.aylasdk.gss.model;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaDatapoint;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.AylaProperty;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;

public class AylaCollectionProperty<T> {
    @Expose public String propertyName;
    @Expose public T propertyValue;
    @Expose public T propertyEndValue;
    @Expose public String baseType;
    @Expose public String displayName;
    @Expose public String dsn;

    public AylaCollectionProperty() {}

    public AylaCollectionProperty(String propertyName, T propertyValue, String baseType) {
        update(propertyName, propertyValue, baseType);
    }

    public AylaCollectionProperty<T> update(String propertyName, T propertyValue, String baseType) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
        this.baseType = baseType;
        return this;
    }

    AylaCollectionProperty<T> copy() {
        AylaCollectionProperty<T> p = new AylaCollectionProperty<>(propertyName, propertyValue, baseType);
        p.propertyEndValue = propertyEndValue;
        p.displayName = displayName;
        p.dsn = dsn;
        return p;
    }

    /** Sets this value on the device dsn's property of the same name. */
    @SuppressWarnings("unchecked")
    public AylaAPIRequest createDatapoint(String dsn, Response.Listener<AylaDatapoint<T>> listener, ErrorListener errorListener) {
        AylaDevice device = MiteNia.sharedInstance().getSessionManager().getDeviceManager().deviceWithDSN(dsn);
        AylaProperty<T> property = device == null ? null : (AylaProperty<T>) (AylaProperty<?>) device.getProperty(propertyName);
        if (property == null) {
            if (errorListener != null) errorListener.onErrorResponse(new PreconditionError("No property " + propertyName + " on " + dsn));
            return null;
        }
        return property.createDatapoint(propertyValue, null, listener, errorListener);
    }

    public String getPropertyName() { return propertyName; }
    public T getPropertyValue() { return propertyValue; }
    public String getBaseType() { return baseType; }
    public String getDisplayName() { return displayName; }

    @Override
    public String toString() { return propertyName + "=" + propertyValue; }
}
