// Stand-in for the SDK's missing class ErrorListener (error callback of every SDK call).
package com.mitenia.aylasdk.error;

public interface ErrorListener {
    void onErrorResponse(AylaError error);
}
