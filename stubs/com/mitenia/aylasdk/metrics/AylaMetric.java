// Stand-in for the SDK's missing class AylaMetric: one measurement for the metrics upload.
package com.mitenia.aylasdk.metrics;

public class AylaMetric {
    public enum LogLevel { INFO, WARNING, ERROR }

    protected final LogLevel _level;
    protected final String _type;
    protected final String _method;
    protected String _metricText;
    protected final long _timestamp = System.currentTimeMillis();

    public AylaMetric(LogLevel level, String type, String method) {
        _level = level;
        _type = type;
        _method = method;
    }

    public void setMetricText(String text) { _metricText = text; }

    @Override public String toString() { return _level + " " + _type + " " + _method + " " + (_metricText == null ? "" : _metricText); }
}
