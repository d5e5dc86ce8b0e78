// Stand-in for the SDK's missing class ServiceUrls: base URLs of the cloud services.
package com.mitenia.aylasdk.util;

import com.mitenia.aylasdk.AylaSystemSettings;

public class ServiceUrls {
    public enum CloudService { User, Device, Datastream, mdssv2, mqttHost, Rules, Message, Gss }

    public static String getBaseServiceURL(CloudService service, AylaSystemSettings.ServiceType type,
                                           AylaSystemSettings.ServiceLocation location) {
        String env = type == AylaSystemSettings.ServiceType.Field ? "field" : "dev";
        String region = location == null ? "us" : location.name().toLowerCase();
        return "https://" + service.name().toLowerCase() + "-" + env + "-" + region + ".example/";
    }
}
