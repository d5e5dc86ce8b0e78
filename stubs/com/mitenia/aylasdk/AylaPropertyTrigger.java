// Stand-in for the SDK's missing class AylaPropertyTrigger: a condition on a property that alerts through its apps.
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.error.ErrorListener;

import java.util.ArrayList;
import java.util.List;

public class AylaPropertyTrigger {
    public enum TriggerType {
        Always("always"), OnChange("on_change"), CompareAbsolute("compare_absolute"), Absolute("compare_absolute");

        private final String _value;
        TriggerType(String value) { _value = value; }
        public String stringValue() { return _value; }
    }

    @Expose String key;
    @Expose String propertyNickname;
    @Expose String deviceNickname;
    @Expose String triggerType;
    @Expose String compareType;
    @Expose String value;
    @Expose String baseType;
    @Expose boolean active;
    final List<AylaPropertyTriggerApp> apps = new ArrayList<>();

    public AylaAPIRequest fetchApps(Response.Listener<AylaPropertyTriggerApp[]> listener, ErrorListener errorListener) {
        return AylaCloud.respond(listener, apps.toArray(new AylaPropertyTriggerApp[0]));
    }

    public AylaAPIRequest createApp(AylaPropertyTriggerApp app, Response.Listener<AylaPropertyTriggerApp> listener, ErrorListener errorListener) {
        app.key = AylaCloud.newId();
        apps.add(app);
        return AylaCloud.respond(listener, app);
    }

    public String getKey() { return key; }
    public String getPropertyNickname() { return propertyNickname; }
    public void setPropertyNickname(String propertyNickname) { this.propertyNickname = propertyNickname; }
    public String getDeviceNickname() { return deviceNickname; }
    public void setDeviceNickname(String deviceNickname) { this.deviceNickname = deviceNickname; }
    public String getTriggerType() { return triggerType; }
    public void setTriggerType(String triggerType) { this.triggerType = triggerType; }
    public String getCompareType() { return compareType; }
    public void setCompareType(String compareType) { this.compareType = compareType; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getBaseType() { return baseType; }
    public void setBaseType(String baseType) { this.baseType = baseType; }
    public boolean isActive() { return active; }
    public boolean getActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
}
