// Stand-in for the SDK's missing class AylaSetup.
package com.mitenia.aylasdk.setup;

public class AylaSetup {
    public enum WifiSecurityType { NONE, WEP, WPA, WPA2, WPA3 }
}
