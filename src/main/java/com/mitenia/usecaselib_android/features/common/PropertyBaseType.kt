/*
 * Lists the value kinds a property can have, each with its lowercase text form.
 */
package com.mitenia.usecaselib_android.features.common

enum class PropertyBaseType(val rawValue: String) {
    INTEGER("integer"),
    STRING("string"),
    BOOLEAN("boolean"),
    DECIMAL("decimal"),
    FLOAT("float"),
    FILE("file"),
    MESSAGE("message"),
}
