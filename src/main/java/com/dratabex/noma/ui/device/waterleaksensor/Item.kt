package com.dratabex.noma.ui.device.waterleaksensor

/**
 * One history row: the " start - end | date" text, an optional title line, and the row type
 * (0 is a regular row).
 */
class Item(var dateTimeStr: String = "", var titleStr: String = "", var type: Int = 0)
