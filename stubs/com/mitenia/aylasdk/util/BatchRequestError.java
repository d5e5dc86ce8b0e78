// Stand-in for the SDK's missing class BatchRequestError: one failed item of a batch request.
package com.mitenia.aylasdk.util;

import com.google.gson.annotations.Expose;

public class BatchRequestError {
    @Expose public String error;
    @Expose public Object request;
}
