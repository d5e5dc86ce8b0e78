package com.mitenia.aylasdk.error;

public class AylaRequestNotAllowedError extends AylaError {

    /**
     * @param message The message.
     */
    public AylaRequestNotAllowedError(String message) {
        // The error type is fixed, so only the message and the optional cause differ between
        // instances.
        super(ErrorType.AylaRequestNotAllowedError, message);
    }

    /**
     * @param message The message.
     * @param e Throwable.
     */
    public AylaRequestNotAllowedError(String message, Throwable e) {
        super(ErrorType.AylaRequestNotAllowedError, message, e);
    }

}
