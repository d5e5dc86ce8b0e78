/*
 * Resolves the CreationExtras used to build a view model: when a producer is given and returns
 * non-null extras, those are used. Otherwise it falls back to the hosting activity's default
 * extras, which requires the fragment to be attached.
 */
package com.dratabex.noma.ui.experiences.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
