// Stand-in for the SDK's missing class EmptyListener: a listener that ignores what it gets.
package com.mitenia.aylasdk.util;

import com.android.volley.Response;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;

public class EmptyListener<T> implements Response.Listener<T>, ErrorListener {
    @Override public void onResponse(T response) {}
    @Override public void onErrorResponse(AylaError error) {}
}
