// Stand-in for the SDK's missing class NetworkError.
package com.mitenia.aylasdk.error;

public class NetworkError extends AylaError {
    public NetworkError(String message, Throwable cause) { super(ErrorType.NetworkError, message, cause); }
}
