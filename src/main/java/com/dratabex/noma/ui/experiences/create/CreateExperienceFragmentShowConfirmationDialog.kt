package com.dratabex.noma.ui.experiences.create

import android.content.DialogInterface

// Button action that does nothing beyond the dialog's own dismissal.
internal object CreateExperienceFragmentShowConfirmationDialog :
    (DialogInterface, Int) -> Unit {
    /**
     * Both arguments are ignored; which button was pressed never matters.
     */
    override fun invoke(dialog: DialogInterface, which: Int) {}
}
