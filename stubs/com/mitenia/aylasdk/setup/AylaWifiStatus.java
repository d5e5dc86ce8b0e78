// Stand-in for the SDK's missing class AylaWifiStatus: how a device's attempts to join Wi-Fi went.
package com.mitenia.aylasdk.setup;

public class AylaWifiStatus {
    public static class HistoryItem {
        public enum Error { NoError, ResourceProblem, ConnectionTimedOut, InvalidKey, SSIDNotFound, NotAuthenticated, IncorrectKey, DHCPError }

        public String ssid;
        public Error error;
    }

    public String dsn;
    public HistoryItem[] connectHistory;
}
