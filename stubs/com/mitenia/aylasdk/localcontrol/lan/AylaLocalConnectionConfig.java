// Stand-in for the SDK's missing class AylaLocalConnectionConfig: a device's key and link order for local control.
package com.mitenia.aylasdk.localcontrol.lan;

import com.google.gson.annotations.Expose;

public class AylaLocalConnectionConfig {
    @Expose public String localKey;
    @Expose public String[] connectionPriority;
}
