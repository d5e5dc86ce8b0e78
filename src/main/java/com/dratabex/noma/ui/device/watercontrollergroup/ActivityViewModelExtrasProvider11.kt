/*
 * Supplies ViewModel creation extras for a fragment: the given producer's result when it yields a
 * value, otherwise the host activity's default extras.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProvider11(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            // A producer that returns null also falls back to the activity defaults;
            // requireActivity throws IllegalStateException if the fragment is detached.
            extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
