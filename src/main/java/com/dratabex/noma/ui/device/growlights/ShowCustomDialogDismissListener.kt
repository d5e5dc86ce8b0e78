/*
 * Dismiss listener that takes no action when a dialog closes.
 */
package com.dratabex.noma.ui.device.growlights

import android.content.DialogInterface

class ShowCustomDialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
    }
}
