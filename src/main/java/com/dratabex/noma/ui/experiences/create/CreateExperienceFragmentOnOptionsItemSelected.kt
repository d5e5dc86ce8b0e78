package com.dratabex.noma.ui.experiences.create

import android.content.DialogInterface

// Button action that does nothing beyond the dialog's own dismissal.
internal object CreateExperienceFragmentOnOptionsItemSelected :
    (DialogInterface, Int) -> Unit {
    /**
     * Stateless singleton, so one instance can serve any number of dialogs.
     */
    override fun invoke(dialog: DialogInterface, which: Int) {}
}
