/*
 * Supplies ViewModel creation extras from the given producer when present, otherwise the host
 * activity's default extras.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
