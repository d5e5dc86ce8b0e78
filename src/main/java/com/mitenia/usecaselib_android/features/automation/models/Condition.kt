/*
 * Comparison operators, each carrying its symbol as a string in value; for example, greater holds
 * ">".
 */
package com.mitenia.usecaselib_android.features.automation.models

enum class Condition( val value: String)  {
    equal("="),
    greater(">"),
    lesser("<");
}
