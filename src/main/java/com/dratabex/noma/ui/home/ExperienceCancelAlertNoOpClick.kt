/*
 * Ignores both the dialog and the pressed button index, doing nothing on click.
 */
package com.dratabex.noma.ui.home

import android.content.DialogInterface

internal object ExperienceCancelAlertNoOpClick : (DialogInterface, Int) -> Unit {
    override fun invoke(
        dialog: DialogInterface,
        which: Int,
    ) = Unit
}
