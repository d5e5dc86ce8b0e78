/*
 * Maps sub-device table fields to their raw string keys, such as macAddress to "MAC" and remove to
 * "rm".
 */
package com.mitenia.usecaselib_android.features.hubs.models

enum class SubDeviceTableKey(val rawValue: String) {
    _name("name"),
    model("model"),
    version("version"),
    status("status"),
    macAddress("MAC"),
    inUse("in-use"),
    remove("rm"),
}
