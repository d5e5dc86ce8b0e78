// Stand-in for the SDK's missing class AylaPushDestination: a push message to one phone.
package com.mitenia.aylasdk.ams.dest;

import com.google.gson.annotations.Expose;

public class AylaPushDestination extends AylaDestination {
    @Expose String pushSound;
    @Expose int repeatFrequency;

    public AylaPushDestination() { setType("push"); }

    public AylaPushDestination(String provider, String deliverTo, String title, String body, String metaData) {
        this();
        setProvider(provider); setDeliverTo(deliverTo); setTitle(title); setBody(body);
        this.metaData = metaData;
    }

    public AylaPushDestination(String title, String body, String provider, String deliverTo, String metaData, String pushSound) {
        this(provider, deliverTo, title, body, metaData);
        this.pushSound = pushSound;
    }

    public String getPushSound() { return pushSound; }
    public int getRepeatFrequency() { return repeatFrequency; }
    public void setRepeatFrequency(int repeatFrequency) { this.repeatFrequency = repeatFrequency; }
}
