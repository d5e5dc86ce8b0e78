package com.dratabex.noma.ui.device.waterleaksensor

/**
 * One leak history row: the " start - end | date" text.
 */
class Item(var dateTimeStr: String = "")
