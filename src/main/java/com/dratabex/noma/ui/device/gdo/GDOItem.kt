/*
 * Holds one list row's display text, filter date and view type code.
 */
package com.dratabex.noma.ui.device.gdo

import java.util.Date

class GDOItem (var dateTimeStr: String = "",
               var titleStr:String = "",
               var filterDate: Date,
               var type:Int=0)
