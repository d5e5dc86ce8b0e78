// Stand-in for the SDK's missing class AylaUserDataGrant: which data the user allows the app to collect.
package com.mitenia.aylasdk.metrics;

public class AylaUserDataGrant {
    public boolean metricsAllowed;
    public boolean crashLogsAllowed;
}
