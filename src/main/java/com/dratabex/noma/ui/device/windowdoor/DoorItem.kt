/*
 * Mutable holder for one door entry: two strings, a drawable, a date and an integer type
 * defaulting to 0.
 */
package com.dratabex.noma.ui.device.windowdoor

import android.graphics.drawable.Drawable

import java.util.Date

class DoorItem(
    var dateTimeStr: String = "",
    var titleStr: String = "",
    var drawable: Drawable,
    var filterDate: Date,
    var type: Int = 0,
)
