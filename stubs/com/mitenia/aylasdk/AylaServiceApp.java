// Stand-in for the SDK's missing class AylaServiceApp: how a trigger or notification reaches the user.
package com.mitenia.aylasdk;

import com.google.gson.annotations.Expose;

public class AylaServiceApp {
    public enum NotificationType {
        SMS("sms"), EMail("email"), GooglePush("push_android"), FCMPush("push_android_fcm"), ApplePush("push_ios"), ForwardURL("url");

        private final String _value;
        NotificationType(String value) { _value = value; }
        public String stringValue() { return _value; }
    }

    @Expose String key;
    @Expose NotificationType notificationType;
    @Expose String nickname;
    @Expose String registrationId;
    @Expose String message;
    @Expose String pushSound;
    @Expose String pushMdata;

    public void configureAsPushFCM(String registrationId, String message, String pushSound, String pushMdata) {
        this.notificationType = NotificationType.FCMPush;
        this.registrationId = registrationId;
        this.message = message;
        this.pushSound = pushSound;
        this.pushMdata = pushMdata;
    }

    public String getKey() { return key; }
    public NotificationType getNotificationType() { return notificationType; }
    public void setNotificationType(NotificationType notificationType) { this.notificationType = notificationType; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getRegistrationId() { return registrationId; }
    public String getMessage() { return message; }
}
