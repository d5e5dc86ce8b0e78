// Stand-in for the SDK's missing class AylaCommand: a command sent over a local link, completed by the device's answer.
package com.mitenia.aylasdk.localcontrol.lan;

import com.mitenia.aylasdk.error.AylaError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class AylaCommand {
    private final CountDownLatch _done = new CountDownLatch(1);
    private String _moduleResponse;
    private AylaError _error;

    public abstract String getPayload();

    public boolean needsAck() { return false; }

    /** Seconds to wait for the device. */
    public int getRequestTimeout() { return 10; }

    public void setModuleResponse(String response) { _moduleResponse = response; _done.countDown(); }
    public String getModuleResponse() { return _moduleResponse; }
    public void setErrorResponse(AylaError error) { _error = error; _done.countDown(); }
    public AylaError getErrorResponse() { return _error; }

    /** Waits (off the main thread) until the device answered or failed; false on timeout. */
    public boolean waitForCompletion(long millis) {
        try { return _done.await(millis, TimeUnit.MILLISECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return false; }
    }
}
