/*
 * Dismisses the dialog whose button was pressed, ignoring which button it was.
 */
package com.dratabex.noma.ui.home

import android.content.DialogInterface

internal object AccountCallbackDismissClick : (DialogInterface, Int) -> Unit {
    override fun invoke(
        positiveAction: DialogInterface,
        which: Int,
    ) {
        positiveAction.dismiss()
    }
}
