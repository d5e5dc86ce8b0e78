/*
 * Holds a device's software version, dsn and key; isRebootRequired is false unless the caller sets
 * it.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

data class OTADevice(
    val swVersion: String,
    val dsn: String,
    val deviceKey: String,
    val isRebootRequired : Boolean = false
)
