// Stand-in for the SDK's missing class AylaUserConsentJob: firmware jobs that wait for the user's consent.
package com.mitenia.aylasdk.icc.userconsent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AylaUserConsentJob {
    public static class DeviceJob {
        public String id;
        public String name;
        public String job_type = "OTA";
        public String delivery_option = "USER_CONSENT";
        public String fw_version;
        public String device_status = "CONSENT";
        public String started_at;
        public String scheduled_at;
    }

    public static class Device {
        public String dsn;
        public DeviceJob[] device_jobs = new DeviceJob[0];
    }

    public static class FiltersBuilder {
        private final Map<String, String> _filters = new HashMap<>();

        public FiltersBuilder withStatus(String[] statuses) { _filters.put("status", String.join(",", Arrays.asList(statuses))); return this; }
        public FiltersBuilder withJobType(String jobType) { _filters.put("job_type", jobType); return this; }
        public Map<String, String> build() { return new HashMap<>(_filters); }
    }
}
