// Stand-in for the SDK's missing class AylaBleNetwork: runs BLE requests by handing their commands to the device's
// BLE module and waiting for the answers; other requests go to the wrapped network.
package com.mitenia.aylasdk.localcontrol.ble;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.localcontrol.lan.AylaCommand;

import java.util.Collections;

public class AylaBleNetwork implements Network {
    private final Network _network;

    public AylaBleNetwork(Network network) { _network = network; }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        if (!(request instanceof AylaBleLcRequest)) return _network.performRequest(request);
        AylaBleLcRequest bleRequest = (AylaBleLcRequest) request;
        AylaDevice device = bleRequest.getDevice();
        if (device == null || device.getBleModule() == null) throw new VolleyError("No BLE module");
        device.getBleModule().registerCommands(bleRequest.getBleCommands());
        for (AylaCommand command : bleRequest.getBleCommands()) {
            if (!command.waitForCompletion(command.getRequestTimeout() * 1000L)) throw new TimeoutError();
            if (command.getErrorResponse() != null) throw new VolleyError(command.getErrorResponse().getMessage());
        }
        return new NetworkResponse(200, new byte[0], false, 0, Collections.emptyList());
    }
}
