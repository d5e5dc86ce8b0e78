// Stand-in for the SDK's missing class AylaDeviceLogging: log lines of a device.
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

public class AylaDeviceLogging {
    public static class LogMessage {
        @Expose public String time;
        @Expose public int sequence;
        @Expose public String category;
        @Expose public int level;
        @Expose public String text;

        public LogMessage(String time, int sequence, String category, int level, String text) {
            this.time = time;
            this.sequence = sequence;
            this.category = category;
            this.level = level;
            this.text = text;
        }
    }
}
