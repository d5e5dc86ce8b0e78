/*
 * Lists comparison operators, each paired with its symbol, such as "<=".
 */
package com.dratabex.core.util

enum class CompareType(val value: String) {
    EQUALS("=="),
    LESS_OR_EQUALS_THAN("<="),
    GREATER_OR_EQUALS_THAN(">="),
    LESS_THAN("<"),
    GREATER_THAN(">")
}
