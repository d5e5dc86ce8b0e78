package com.mitenia.aylasdk.error;

/**
 * A remote server operation result code or (for a failed operation) error code. Failed operation result codes
 * are also error codes. It is impossible to know exactly what a particular (from an Ayla server) code means
 * without knowing the code binding over and above the general code meanings.
 */
public enum AylaV2ErrorCode {
    /**
     * Codes run 0 to 15 without gaps and each value appears once. fromValue returns the first
     * match, so a repeated value would make the later constant unreachable by lookup.
     */
    NoError(0), // No error.
    GeneralFailure(1),  // General Failure.
    BadRequest(2),// Message parsing error or other general problem with the request.
    Unauthorized(3),  // Authentication required or authentication attempt failed due to a recoverable issue (token expired, time skew, etc).
    AuthenticationFailure(4),// Device tried to authenticate but failed due to a permanent error.
    CodeForbidden(5),// Requester does not have permission for specified resource.
    InvalidOperation(6),// Invalid resource or method not supported for resource.
    RequiredFieldMissing(7),// Required field missing.
    InvalidValue(8),// Invalid value
    InvalidState(9),// Operation can't be performed in current state - no other more specific code applicable.
    ResourceShortage(10),  // Not enough memory, out of table entries, etc
    OperationInProgress(11),  // Operation in progress.
    ResourceIsBusy(12), // Resource is busy.
    OperationTimeout(13), // Operation timed out.
    OperationAbortedOrcancelled(14), // Operation is aborted or cancelled.
    SystemBusy(15);  // Requester SHOULD throttle to reduce load on the responder.

    private final int errorCode;

    /**
     * <p>Returns error code identifier.</p>
     *
     * @return a errorCode_ value
     */
    public int errorCode() {
        return this.errorCode;
    }

    /**
     * @param code code
     */
    AylaV2ErrorCode(int code) {
        errorCode = code;
    }

    /**
     * @param v value
     * @return AylaV2ErrorCode
     */
    public static AylaV2ErrorCode fromValue(int v) {
        // This is a linear scan of values(), which gives a new array on each call. Any value with
        // no constant, e.g. -1 or 16, falls through to NoError. Out-of-range input therefore looks
        // the same as 0.
        for (AylaV2ErrorCode c : AylaV2ErrorCode.values()) {
            if (c.errorCode() == v) {
                return c;
            }
        }

        // no error code is defined
        return NoError;
    }
}
