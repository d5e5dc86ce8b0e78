/*
 * Yields view-model creation extras from the given producer when present, otherwise the host
 * activity's defaults; needs an attached activity.
 */
package com.dratabex.noma.ui.device.gdo

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider4(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
