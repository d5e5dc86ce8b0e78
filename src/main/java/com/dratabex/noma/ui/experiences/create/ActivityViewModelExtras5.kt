/*
 * Supplies CreationExtras for a view model, preferring the optional producer's non-null result. In
 * every other case it returns the hosting activity's default extras, and requireActivity throws if
 * the fragment is detached.
 */
package com.dratabex.noma.ui.experiences.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras5(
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
