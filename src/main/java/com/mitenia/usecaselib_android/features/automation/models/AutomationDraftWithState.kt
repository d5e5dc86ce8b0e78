/*
 * A plain class holding a draft's actions, flags and index; unlike the data classes here, it
 * compares by reference rather than by field values.
 */
package com.mitenia.usecaselib_android.features.automation.models

import com.mitenia.usecaselib_android.features.routines.models.Action

class AutomationDraftWithState (
    val id: String,
    val name: String,
    val actions: List<Action>,
    val isActive: Boolean = false,
    val isBeingEdited: Boolean = false,
    val index: Int
)
