// Stand-in for the SDK's missing class AylaDeviceNotification: an alert on a device's connection state.
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.error.ErrorListener;

import java.util.ArrayList;
import java.util.List;

public class AylaDeviceNotification {
    public enum NotificationType {
        ConnectionLost("on_connection_lost"), ConnectionRestore("on_connection_restore"), IPChange("ip_change");

        private final String _value;
        NotificationType(String value) { _value = value; }
        public String stringValue() { return _value; }
    }

    @Expose String id;
    @Expose NotificationType notificationType;
    @Expose String deviceNickname;
    @Expose int threshold;
    @Expose String message;
    final List<AylaDeviceNotificationApp> apps = new ArrayList<>();

    /**
     * errorListener is ignored here: the apps are held in this object's list and the call never
     * fails, unlike the SDK, which reports failed service requests to it.
     */
    public AylaAPIRequest fetchApps(Response.Listener<AylaDeviceNotificationApp[]> listener, ErrorListener errorListener) {
        return AylaCloud.respond(listener, apps.toArray(new AylaDeviceNotificationApp[0]));
    }

    public AylaAPIRequest createApp(AylaDeviceNotificationApp app, Response.Listener<AylaDeviceNotificationApp> listener, ErrorListener errorListener) {
        app.key = AylaCloud.newId();
        apps.add(app);
        return AylaCloud.respond(listener, app);
    }

    public String getId() { return id; }
    public NotificationType getNotificationType() { return notificationType; }
    public void setNotificationType(NotificationType notificationType) { this.notificationType = notificationType; }
    public String getDeviceNickname() { return deviceNickname; }
    public void setDeviceNickname(String deviceNickname) { this.deviceNickname = deviceNickname; }
    public int getThreshold() { return threshold; }
    public void setThreshold(int threshold) { this.threshold = threshold; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
