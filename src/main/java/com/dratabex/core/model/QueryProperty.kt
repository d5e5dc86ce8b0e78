/*
 * Property name, value and base type with a mutable queue state.
 */
package com.dratabex.core.model

data class QueryProperty(val property : String, val value : Any, val propertyBaseType: PropertyBaseType) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var queueState: SerialQueueState = SerialQueueState.INQUEUE

}
