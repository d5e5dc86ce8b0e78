/*
 * Describes one property change with its value kind and two flags; queueState sits outside the
 * constructor, so equals, hashCode and copy ignore it.
 */
package com.mitenia.usecaselib_android.features.common

data class PropertyToUpdate(
    val property : String,
    val value : Any,
    val propertyBaseType : PropertyBaseType,
    val echo : Boolean,
    val isCloudOnlyProperty : Boolean
) {
    var queueState : SerialQueueState = SerialQueueState.INQUEUE
}
