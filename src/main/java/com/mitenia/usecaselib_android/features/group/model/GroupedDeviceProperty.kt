/*
 * Enumerates three device properties, each named in camel case with a lowercase start.
 */
package com.mitenia.usecaselib_android.features.group.model

enum class GroupedDeviceProperty {
    deviceType, oemModel, favorite
}
