/*
 * Wraps a mutable push token that is passed in when notifications are created for devices.
 */
package com.mitenia.usecaselib_android.features.notifications.models

data class MobileInfo(var pushToken: String)
