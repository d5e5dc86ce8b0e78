/*
 * Supplies ViewModel creation extras: the optional producer's non-null result, or else the extras
 * of the activity hosting the fragment.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProvider5(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            // A null result from the producer falls through to the activity's defaults;
            // requireActivity throws IllegalStateException when no activity is attached.
            extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
