// Stand-in for the SDK's missing class InternalError.
package com.mitenia.aylasdk.error;

public class InternalError extends AylaError {
    public InternalError(String message) { super(ErrorType.InternalError, message); }
    public InternalError(String message, Throwable cause) { super(ErrorType.InternalError, message, cause); }
}
