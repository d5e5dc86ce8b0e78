/*
 * Holds string constants for notifications; the destinations event method comes out as
 * "Destinations.Event".
 */
package com.mitenia.usecaselib_android.features.notifications

object NotificationsConstants {

    private const val destinationsInstanceName = "Destinations"
    val detsinationsEventMethod = "$destinationsInstanceName.Event"
    val deviceID = "{deviceId}"

    val key = "DATAPOINT"


    val offline = "offline"
    val trueString = "true"
    val falseString = "false"
}
