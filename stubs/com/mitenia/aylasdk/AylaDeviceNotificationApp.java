// Stand-in for the SDK's missing class AylaDeviceNotificationApp.
package com.mitenia.aylasdk;

public class AylaDeviceNotificationApp extends AylaServiceApp {}
