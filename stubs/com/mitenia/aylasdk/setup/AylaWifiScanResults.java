// Stand-in for the SDK's missing class AylaWifiScanResults: the Wi-Fi networks a device sees.
package com.mitenia.aylasdk.setup;

public class AylaWifiScanResults {
    public static class Result {
        public String ssid;
        public String security;
        public int signal;

        public Result(String ssid, String security, int signal) {
            this.ssid = ssid;
            this.security = security;
            this.signal = signal;
        }

        public boolean isSecurityOpen() { return security == null || security.equalsIgnoreCase("None") || security.equalsIgnoreCase("Open"); }
    }

    public Result[] results;

    public AylaWifiScanResults(Result[] results) { this.results = results; }

    public Result[] getResults() { return results; }
}
