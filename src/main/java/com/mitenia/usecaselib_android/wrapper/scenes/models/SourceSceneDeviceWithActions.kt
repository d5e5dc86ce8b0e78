/*
 * Pairs a device id with its action properties, and that list can be reassigned.
 */
package com.mitenia.usecaselib_android.wrapper.scenes.models

import com.mitenia.usecaselib_android.features.routines.models.ActionProperty

data class SourceSceneDeviceWithActions(
    val id: String,
    var actionProperties: List<ActionProperty>
)
