/*
 * Holds a bulb temperature entry whose mode and selection flag can change after creation.
 */
package com.dratabex.core.model

data class BulbTemperature(
    val tempColorResId: Int,
    var tempColorResName: String,
    val temperature: Int?,
    var mode: String = "",
    var isSelected: Boolean = false
)
