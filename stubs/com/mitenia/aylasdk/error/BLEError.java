// Stand-in for the SDK's missing class BLEError.
package com.mitenia.aylasdk.error;

public class BLEError extends AylaError {
    private final int errorCode;

    public BLEError(int errorCode, String message) { super(ErrorType.BLEError, message); this.errorCode = errorCode; }

    public BLEError(int errorCode, String message, ErrorDomain domain) { this(errorCode, message); setErrorDomain(domain); }

    public int getBleErrorCode() { return errorCode; }
}
