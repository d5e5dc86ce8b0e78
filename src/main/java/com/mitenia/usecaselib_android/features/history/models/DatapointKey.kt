/*
 * Pairs a device ID and property name, converting to and from one string split at its first colon.
 */
package com.mitenia.usecaselib_android.features.history.models

data class DatapointKey(val deviceId: String, val propertyName: String) {
    val uniqueKey: String get() = "$deviceId:$propertyName"

    constructor(uniqueKey: String) : this(
        uniqueKey.substringBefore(':'),
        uniqueKey.substringAfter(':')
    )
}
