// Stand-in for the SDK's missing class AylaRegistration: registers a set-up device to the signed-in user.
package com.mitenia.aylasdk.setup;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.AylaDeviceManager;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;

public class AylaRegistration {
    private final AylaDeviceManager _deviceManager;

    public AylaRegistration(AylaDeviceManager deviceManager) { _deviceManager = deviceManager; }

    public AylaAPIRequest registerCandidate(AylaRegistrationCandidate candidate, Response.Listener<AylaDevice> listener, ErrorListener errorListener) {
        if (candidate == null || candidate.getDsn() == null) return AylaCloud.fail(errorListener, new PreconditionError("candidate dsn is required"));
        return AylaCloud.get().register(candidate, device -> {
            if (listener != null) listener.onResponse(_deviceManager.deviceWithDSN(device.getDsn()));
        }, errorListener);
    }
}
