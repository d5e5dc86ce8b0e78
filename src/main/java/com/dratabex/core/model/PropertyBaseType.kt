/*
 * Lists the property base types, each mapped to its lowercase raw string.
 */
package com.dratabex.core.model

enum class PropertyBaseType(val rawValue: String) {
    INTEGER("integer"),
    STRING("string"),
    BOOLEAN("boolean"),
    DECIMAL("decimal"),
    FLOAT("float"),
    FILE("file"),
    MESSAGE("message");
}
