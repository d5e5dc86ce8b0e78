// Stand-in for the SDK's missing class AylaError (the cloud SDK's error type).
package com.mitenia.aylasdk.error;

public class AylaError extends Exception {
    public enum ErrorType { Precondition, Timeout, AuthError, ServerError, NetworkError, InternalError, BLEError, AylaRequestNotAllowedError }

    private final ErrorType errorType;
    private ErrorDomain errorDomain;

    public AylaError(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public AylaError(ErrorType errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    public ErrorType getErrorType() { return errorType; }
    public ErrorDomain getErrorDomain() { return errorDomain; }
    public void setErrorDomain(ErrorDomain errorDomain) { this.errorDomain = errorDomain; }

    @Override
    public String toString() { return errorType + ": " + getMessage(); }
}
