package com.mitenia.usecaselib_android.wrapper.errors

/**
 *  Errors/Eventing Infrastructure
 * sdkError type enumeration describing all possible error scenarios from ayla SDK
 */
enum class SdkError  {
    /**
     * The declaration order fixes each value's ordinal(), so reordering entries changes ordinal()
     * and compareTo results.
     */
    requestFailed,
    invalidResponse,
    invalidEventParams,
}
