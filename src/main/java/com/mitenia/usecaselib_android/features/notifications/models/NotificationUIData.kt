/*
 * Holds a notification for display. The action, expression value, device and property fields are
 * set after construction and are ignored by equals and hashCode.
 */
package com.mitenia.usecaselib_android.features.notifications.models

data class NotificationUIData(
    val notification_id: String,
    val name: String,
    val isEnabled: Boolean,
    val description: String,
    val expression: String
) {
    var actionName: String? = null
    var expressionValue: Any? = null
    var deviceId: String? = null
    var propName: String? = null
}
