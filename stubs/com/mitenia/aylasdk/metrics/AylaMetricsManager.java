// Stand-in for the SDK's missing class AylaMetricsManager: queues metrics and events; they are written to the log.
package com.mitenia.aylasdk.metrics;

import com.mitenia.aylasdk.AylaLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AylaMetricsManager {
    private static final long LAN_LATENCY_INTERVAL_MS = 60_000;
    private final List<AylaMetric> _queue = new ArrayList<>();
    private long _lastLanLatencyAt;
    private boolean _uploadPaused;

    public static void addMetricEvent(String name, Map<String, String> params) { AylaLog.i("AylaMetrics", "event " + name + " " + params); }

    public boolean isUploadPaused() { return _uploadPaused; }
    public void pauseUpload(boolean paused) { _uploadPaused = paused; }
    public boolean shouldLogLANLatency() { return System.currentTimeMillis() - _lastLanLatencyAt >= LAN_LATENCY_INTERVAL_MS; }
    public void setLANLatencyVariables(long at, long latencyMs) { _lastLanLatencyAt = at; }

    public synchronized void addMessageToUploadsQueue(AylaMetric metric) {
        _queue.add(metric);
        AylaLog.i("AylaMetrics", metric.toString());
    }
}
