/*
 * A named safety duration entry with a mutable checked flag.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

data class GroupSafetyDuration(
    val id: Int,
    val name: String,
    var isChecked: Boolean = false
)
