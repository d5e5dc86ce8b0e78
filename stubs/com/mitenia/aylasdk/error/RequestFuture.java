// Stand-in for the SDK's missing class RequestFuture: a future completed by an SDK call's listeners.
package com.mitenia.aylasdk.error;

import com.android.volley.Response;

import java.util.concurrent.CompletableFuture;

public class RequestFuture<T> extends CompletableFuture<T> implements Response.Listener<T>, ErrorListener {
    public static <E> RequestFuture<E> newFuture() { return new RequestFuture<>(); }

    @Override public void onResponse(T response) { complete(response); }

    @Override public void onErrorResponse(AylaError error) { completeExceptionally(error); }
}
