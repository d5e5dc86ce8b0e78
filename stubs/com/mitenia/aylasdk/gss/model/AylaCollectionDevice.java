// Stand-in for the SDK's missing class AylaCollectionDevice: a device in a collection, with the states it is set to.
package com.mitenia.aylasdk.gss.model;

import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.AylaDevice;

public class AylaCollectionDevice {
    @Expose public String dsn;
    @Expose public String oemModel;
    @Expose public String productName;
    @Expose public AylaCollectionProperty[] states;
    @Expose public AylaCollectionProperty[] properties;

    public AylaCollectionDevice() {}

    public AylaCollectionDevice(String dsn) { this.dsn = dsn; }

    AylaCollectionDevice copy() {
        AylaCollectionDevice d = new AylaCollectionDevice(dsn);
        d.oemModel = oemModel;
        d.productName = productName;
        d.states = AylaCollection.copyOf(states);
        d.properties = AylaCollection.copyOf(properties);
        return d;
    }

    public String getDsn() { return dsn; }
    public String getOemModel() { return oemModel; }
    public AylaCollectionProperty[] getStates() { return states; }
    public AylaCollectionProperty[] getProperties() { return properties; }

    /** The cloud's connection status of the device, e.g. "Offline"; null for a device the cloud doesn't know. */
    public String getConnectionStatus() {
        AylaDevice device = AylaCloud.get().device(dsn);
        return device == null ? null : device.getConnectionStatus().toString();
    }
}
