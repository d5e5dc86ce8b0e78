/*
 * Turns a raw integer result code into a fixed English message, in two parallel paths: one for
 * Ayla V2 server codes and one for Bluetooth GATT codes. Each method first resolves the int to an
 * enum constant through that enum's fromValue lookup, then switches on the constant. Neither
 * lookup returns null, so neither switch can throw. They differ on unknown input: V2 falls back to
 * NoError, while GATT falls back to GATT_FAILURE.
 */
package com.mitenia.aylasdk.error;

/**
 * Helpers that turn numeric error codes into readable messages.
 */
public class AylaErrorUtils {

    /**
     * Get AylaV2ErrorCode error message
     *
     * @param errorCode numeric AylaV2ErrorCode value
     * @return error message, or an empty string for unknown codes and NoError
     */
    public static String getV2ErrorMessage(int errorCode) {
        // fromValue scans values() in order and returns NoError for any unlisted int. For example,
        // 16 or -1 both arrive here as NoError, exactly like 0, so the caller cannot tell an
        // unknown code from success by the message alone.
        AylaV2ErrorCode error = AylaV2ErrorCode.fromValue(errorCode);
        // Every V2 constant except NoError has its own case, so only NoError reaches the default
        // branch.
        switch (error) {
            case GeneralFailure:
                return ("General Failure.");

            case BadRequest:
                return ("Message parsing error or other general problem with the request.");

            case Unauthorized:
                return ("Authentication required or authentication attempt failed due to a recoverable issue (token expired, time skew, etc).");

            case AuthenticationFailure:
                return ("Device tried to authenticate but failed due to a permanent error.");

            case CodeForbidden:
                return ("Requester does not have permission for specified resource.");

            case InvalidOperation:
                return ("Invalid resource or method not supported for resource.");

            case RequiredFieldMissing:
                return ("Required field missing.");

            case InvalidValue:
                return ("Invalid value");

            case InvalidState:
                return ("Operation can't be performed in current state - no other more specific code applicable.");

            case ResourceShortage:
                return ("Not enough memory, out of table entries, etc");

            case OperationInProgress:
                return ("Operation in progress.");

            case ResourceIsBusy:
                return ("Resource is busy.");

            case OperationTimeout:
                return ("Operation timed out.");

            // These strings repeat the trailing comments on the AylaV2ErrorCode constants, so a
            // wording change in one place does not carry over to the other.
            case OperationAbortedOrcancelled:
                return ("Operation is aborted or cancelled.");

            case SystemBusy:
                return ("Requester SHOULD throttle to reduce load on the responder.");

            // Reached for NoError, which also stands for every unrecognised V2 code, as traced
            // above.
            default:
                return "";

        }
    }

    /**
     * Get GattErrorCode error message
     *
     * @param errorCode numeric GattErrorCode value
     * @return error message, or an empty string for GATT_SUCCESS
     */
    public static String getGattErrorMessage(int errorCode) {
        // An unlisted value maps to GATT_FAILURE, not null. For example 1, 4 and 256 all end up
        // there.
        GattErrorCode error = GattErrorCode.fromValue(errorCode);
        // fromValue always returns a constant, so the switch cannot throw. A code of 257 and an
        // unlisted code such as 1 both yield the same GATT_FAILURE message.
        switch (error) {
            case GATT_READ_NOT_PERMITTED:
                return ("Read operation is not permitted.");

            case GATT_WRITE_NOT_PERMITTED:
                return ("Write operation is not permitted.");

            case GATT_INSUFFICIENT_AUTHENTICATION:
                return ("Insufficient authentication for a given operation, Requires pairing.");

            case GATT_REQUEST_NOT_SUPPORTED:
                return ("The given request is not supported.");

            case GATT_INSUFFICIENT_ENCRYPTION:
                return ("Insufficient encryption for a given operation, Requires pairing.");

            case GATT_INVALID_OFFSET:
                return ("Read/Write operation was requested with an invalid offset.");

            case GATT_CONN_TIMEOUT:
                return ("Gatt connection timeout.");

            case GATT_INVALID_ATTRIBUTE_LENGTH:
                return ("Write operation exceeds the maximum length of the attribute.");

            case GATT_CONN_TERMINATE_PEER_USER:
                return ("Gatt connection terminated by peer.");

            case GATT_CONN_TERMINATED_BY_HOST:
                return ("Gatt connection terminated by host (gatt request timeout or invalid pairing info).");

            case GATT_INTERNAL_ERROR:
                return ("Gatt internal error.");

            case GATT_ERROR:
                return ("Gatt error.");

            case GATT_ILLEGAL_PARAMETER:
                return ("Illegal parameter.");

            case GATT_AUTH_FAIL:
                return ("Insufficient authentication, Failed to establish secure communication. Requires pairing.");

            case GATT_CONNECTION_CONGESTED:
                return ("Remote device connection is congested.");

            // Unlike the V2 path, an unknown GATT code produces this non-empty message rather than
            // an empty string.
            case GATT_FAILURE:
                return ("GATT operation failed due to unknown error.");

            // Reached for GATT_SUCCESS only.
            default:
                return "";

        }
    }

}
