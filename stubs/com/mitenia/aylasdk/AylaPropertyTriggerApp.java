// Stand-in for the SDK's missing class AylaPropertyTriggerApp.
package com.mitenia.aylasdk;

public class AylaPropertyTriggerApp extends AylaServiceApp {}
