/*
 * Pairs a device id with its action properties, and only the id can be reassigned.
 */
package com.mitenia.usecaselib_android.features.automation.models

import com.mitenia.usecaselib_android.features.routines.models.ActionProperty

data class AutomationDeviceWithActions(
   var id: String,
   val actionProperties: List<ActionProperty>
)
