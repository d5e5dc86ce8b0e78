/*
 * Holds one checkable option; only isChecked can change.
 */
package com.dratabex.noma.ui.device.watercontroller

data class SafetyDuration(
    val id: Int,
    val name: String,
    var isChecked: Boolean = false
)
