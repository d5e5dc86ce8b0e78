// Stand-in for the SDK's missing class AuthError.
package com.mitenia.aylasdk.error;

public class AuthError extends AylaError {
    public AuthError(String message, Throwable cause) { super(ErrorType.AuthError, message, cause); }

    public String getDetailMessage() { return getMessage(); }
}
