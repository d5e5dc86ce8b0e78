/*
 * String messages used as the Throwable text for NFC use case errors.
 */
package com.mitenia.usecaselib_android.features.nfc

object NFCConstants {
    // Constants
    const val NFC_NOT_SUPPORTED = "NFC not supported"
    const val NFC_NOT_ENABLED = "NFC not enabled"
    const val NOT_AN_NDEF_INTENT = "Not an NDEF intent"
    const val NO_NDEF_MESSAGES = "No NDEF messages"
}
