/*
 * Sends one or more local commands to a device over BLE, reusing the AylaAPIRequest/Volley
 * response handling with a GET to the fixed path "local" and not a cloud URL. The device is held
 * weakly and the command list is kept as given. When a response arrives, parseNetworkResponse
 * first unregisters the commands from the device's BLE module. On status 200 it returns those same
 * commands as completed and may queue a BLE latency metric; any other status becomes a
 * NetworkError.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.AylaLog;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.localcontrol.lan.AylaCommand;
import com.mitenia.aylasdk.metrics.AylaLatencyMetric;
import com.mitenia.aylasdk.metrics.AylaMetric;
import com.mitenia.aylasdk.metrics.AylaMetricsManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AylaBleLcRequest extends AylaAPIRequest<AylaBleLcRequest.BleResponse> {
    /**
     * Weak, so getDevice returns null once the device has been collected, and response parsing
     * then skips unregistering.
     */
    private final WeakReference<AylaDevice> _deviceRef;
    /**
     * The first constructor keeps the caller's list as given; the second builds a one-element
     * list. getBleCommands and completedCommands return this same list.
     */
    private final List<AylaCommand> _aylaCommands;

    private static final String LOG_TAG = "AylaBleLcRequest";

    public AylaBleLcRequest(AylaDevice device, List<AylaCommand> command, AylaSessionManager sessionManager, Response.Listener<BleResponse> listener, ErrorListener errorListener) {
        super(
                Request.Method.GET,
                "local",
                null,
                BleResponse.class,
                sessionManager,
                listener,
                errorListener);

        _deviceRef = new WeakReference<>(device);
        _aylaCommands = command;
    }

    public AylaBleLcRequest(AylaDevice device, AylaCommand command, AylaSessionManager sessionManager, Response.Listener<BleResponse> listener, ErrorListener errorListener) {
        super(
                Request.Method.GET,
                "local",
                null,
                BleResponse.class,
                sessionManager,
                listener,
                errorListener);

        _deviceRef = new WeakReference<>(device);
        _aylaCommands = new ArrayList<>();
        _aylaCommands.add(command);
    }

    public List<AylaCommand> getBleCommands() {
        return _aylaCommands;
    }

    public AylaDevice getDevice() {
        return _deviceRef.get();
    }

    @Override
    protected Response<BleResponse> parseNetworkResponse(NetworkResponse response) {
        _networkResponseTimestamp = System.currentTimeMillis();
        _networkResponse = response;

        // Unregistering happens before the status check, so the commands are released whether the
        // response succeeds or fails.
        AylaDevice device = _deviceRef.get();
        if (device != null) {
            AylaBleModule bleModule = device.getBleModule();
            if (bleModule != null) {
                bleModule.unregisterCommands(_aylaCommands);
            }
        }


        if (response.statusCode == 200) {
            BleResponse bleResponse = new BleResponse();
            bleResponse.completedCommands = _aylaCommands;

            // After the SDK is shut down there is no metrics manager and no metric is logged.
            AylaMetricsManager metricsManager =
                    (MiteNia.isShutDown() ? null : MiteNia.sharedInstance().getMetricsManager());

            // A metric is logged only if uploads are not paused and the manager says LAN latency
            // is due; BLE latency is gated by the LAN setting.
            if ((metricsManager != null) &&
                    (!metricsManager.isUploadPaused()) &&
                    metricsManager.shouldLogLANLatency()) {
                AylaLog.d(LOG_TAG, "Logging Latency now");
                AylaLatencyMetric latencyMetric =
                        new AylaLatencyMetric(AylaMetric.LogLevel.INFO,
                                AylaLatencyMetric.MetricType.BLE_LATENCY,
                                "parseNetworkResponse", getUrl(),
                                getNetworkTimeMs());
                latencyMetric.setMetricText(new StringBuilder().append("Number of commands: ")
                        .append(_aylaCommands.size()).toString());
                // Passes the manager the current time and this request's network time along with
                // the queued metric.
                metricsManager.setLANLatencyVariables(System.currentTimeMillis(), getNetworkTimeMs());
                metricsManager.addMessageToUploadsQueue(latencyMetric);

            } else {
                AylaLog.d(LOG_TAG, "NOT logging Latency. NOT time yet!!");
            }

            return Response.success(bleResponse, HttpHeaderParser.parseCacheHeaders(response));
        }

        // Any status other than exactly 200, including other 2xx codes, is reported as an error.
        return Response.error(new NetworkError(response));
    }


    /**
     * Success payload: the commands this request carried, treated as completed.
     */
    public static class BleResponse {
        public List<AylaCommand> completedCommands;
    }
}
