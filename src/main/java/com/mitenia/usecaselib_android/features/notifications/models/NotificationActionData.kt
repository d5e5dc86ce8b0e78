/*
 * Carries the inputs for building notifications from a device property action: target devices,
 * property and action, message text, expression and OEM model mappings.
 */
package com.mitenia.usecaselib_android.features.notifications.models

class NotificationActionData() {
    var oemModelpropNameMap: Map<String, String>? = null
    var deviceIds: List<String>? = null
    var propName: String? = null
    var actionName: String? = null
    var actionValue: Any? = null //any type
    var title: String = ""
    var message: String = ""
    var expression: String = ""
    var deviceIdOemModelMap : Map<String, String>? = null
}
