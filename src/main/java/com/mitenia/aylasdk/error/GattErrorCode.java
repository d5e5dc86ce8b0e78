package com.mitenia.aylasdk.error;

/**
 * Result codes of Bluetooth GATT operations.
 */
public enum GattErrorCode {
    /**
     * Values are sparse (1, 4, 9 to 12, 14 and others are unused), so a constant's ordinal is not
     * its code. Look codes up through errorCode() or fromValue, never values()[code].
     */
    GATT_SUCCESS(0),                      // No error.
    GATT_READ_NOT_PERMITTED(2),           // Read operation is not permitted.
    GATT_WRITE_NOT_PERMITTED(3),          // Write operation is not permitted.
    GATT_INSUFFICIENT_AUTHENTICATION(5),  // Insufficient authentication for a given operation, Requires pairing.
    GATT_REQUEST_NOT_SUPPORTED(6),        // The given request is not supported.
    GATT_INVALID_OFFSET(7),               // Read/Write operation was requested with an invalid offset.
    GATT_CONN_TIMEOUT(8),                 // Gatt connection timeout.
    GATT_INVALID_ATTRIBUTE_LENGTH(13),    // Write operation exceeds the maximum length of the attribute.
    GATT_INSUFFICIENT_ENCRYPTION(15),     // Insufficient encryption for a given operation, Requires pairing.
    GATT_CONN_TERMINATE_PEER_USER(19),    // Gatt connection terminated by peer.
    GATT_CONN_TERMINATED_BY_HOST(22),     // Gatt connection terminated by host (gatt request timeout or invalid pairing info).
    GATT_INTERNAL_ERROR(129),             // Gatt internal error.
    GATT_ERROR(133),                      // Gatt error.
    GATT_ILLEGAL_PARAMETER(135),          // Illegal parameter.
    GATT_AUTH_FAIL(137),                  // Insufficient authentication, Failed to establish secure communication. Requires pairing.
    GATT_CONNECTION_CONGESTED(143),       // Remote device connection is congested.
    /**
     * 257 is above the byte range 0 to 255, so keep errorCode an int when storing or comparing.
     */
    GATT_FAILURE(257);                    // GATT operation failed due to unknown error.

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
    GattErrorCode(int code) {
        errorCode = code;
    }

    /**
     * @param v value
     * @return GattErrorCode
     */
    public static GattErrorCode fromValue(int v) {
        // This is a linear scan of values(). An unlisted value, such as 1 or 256, returns
        // GATT_FAILURE, the same as 257. Callers that need to spot unknown codes must check the raw
        // int themselves.
        for (GattErrorCode c : GattErrorCode.values()) {
            if (c.errorCode() == v) {
                return c;
            }
        }

        // no error code is defined
        return GATT_FAILURE;
    }
}
