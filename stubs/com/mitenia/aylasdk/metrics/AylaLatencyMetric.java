// Stand-in for the SDK's missing class AylaLatencyMetric: how long a request took.
package com.mitenia.aylasdk.metrics;

public class AylaLatencyMetric extends AylaMetric {
    public enum MetricType { CLOUD_LATENCY, LAN_LATENCY, BLE_LATENCY }

    private final String _url;
    private final long _latencyMs;

    public AylaLatencyMetric(LogLevel level, MetricType type, String method, String url, long latencyMs) {
        super(level, type.name(), method);
        _url = url;
        _latencyMs = latencyMs;
    }

    @Override public String toString() { return super.toString() + " " + _url + " " + _latencyMs + "ms"; }
}
