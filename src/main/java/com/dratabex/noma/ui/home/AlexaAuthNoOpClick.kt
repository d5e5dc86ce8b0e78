/*
 * Dialog button handler that takes no action for any button index.
 */
package com.dratabex.noma.ui.home

import android.content.DialogInterface

internal object AlexaAuthNoOpClick : (DialogInterface, Int) -> Unit {
    override fun invoke(
        dialog: DialogInterface,
        which: Int,
    ) = Unit
}
