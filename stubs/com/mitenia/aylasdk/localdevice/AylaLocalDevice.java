// Stand-in for the SDK's missing class AylaLocalDevice: a device reached over a local link instead of the cloud.
package com.mitenia.aylasdk.localdevice;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.error.ErrorListener;

import java.util.List;

public abstract class AylaLocalDevice extends AylaDevice {
    protected AylaLocalDevice(String dsn, String oemModel, String productName) { super(dsn, oemModel, productName); }

    public abstract AylaAPIRequest connectLocal(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener);

    public abstract AylaAPIRequest disconnectLocal(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener);

    public abstract boolean isConnectedLocal();

    public void addListeners(List<DeviceChangeListener> listeners) { for (DeviceChangeListener l : listeners) addListener(l); }
}
