/*
 * One named property value, with its base type given as text, as carried in a schedule's
 * properties list.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

data class GroupActionProperties(val propertyName: String,
                                 val propertyValue: Any,
                                 val propertyBaseType: String)
