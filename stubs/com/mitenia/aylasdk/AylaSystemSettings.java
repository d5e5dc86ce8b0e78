// Stand-in for the SDK's missing class AylaSystemSettings: the settings MiteNia.initialize takes.
package com.mitenia.aylasdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AylaSystemSettings {
    public enum ServiceType { Development, Field }
    public enum ServiceLocation { US, USA, CN, EU }
    public enum CloudProvider { GCP, AWS, VPC }
    public enum AylaAuthOptions { AUS, COPILOT }
    public enum AnonymizeType { NONE, DEBUG, RELEASE, DEBUG_AND_RELEASE }
    public enum AylaDSSv2ManagedBy { SDK, APP }

    public interface DeviceDetailProvider {
        String[] getManagedPropertyNames(AylaDevice device);
    }

    public static class AylaDSSv2 {
        private AylaDSSv2ManagedBy managedBy = AylaDSSv2ManagedBy.SDK;
        private final List<String> managedProperties = new ArrayList<>();

        public AylaDSSv2ManagedBy getManagedBy() { return managedBy; }
        public List<String> getManagedProperties() { return managedProperties; }
    }

    public String appId;
    public String appSecret;
    public Context context;
    public ServiceType serviceType = ServiceType.Development;
    public ServiceLocation serviceLocation = ServiceLocation.USA;
    public CloudProvider cloudProvider = CloudProvider.GCP;
    public AylaAuthOptions defaultAuth;
    public DeviceDetailProvider deviceDetailProvider;
    public boolean allowDSS;
    public boolean allowGSS;
    public boolean allowOfflineUse;
    public boolean allowCaching;
    public boolean allowLANConnectionToSharedDevices;
    public boolean allowLogUpload;
    public boolean autoFetchMessageContent;
    public boolean sendTimedoutCommandsToCloud;
    public int defaultNetworkTimeoutMs = 5000;
    public String[] dssSubscriptionTypes = new String[0];
    public String[] partnerBLEServiceUUIDs;
    public List<String> voiceAssistSupportList = new ArrayList<>();
    public AnonymizeType anonymize = AnonymizeType.NONE;
    public AylaDSSv2 aylaDSSv2 = new AylaDSSv2();

    @Override
    public String toString() {
        return "AylaSystemSettings{appId=" + appId + ", serviceType=" + serviceType + ", serviceLocation=" + serviceLocation
                + ", cloudProvider=" + cloudProvider + ", allowDSS=" + allowDSS + ", allowGSS=" + allowGSS + "}";
    }
}
