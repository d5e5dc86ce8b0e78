/*
 * Produces CreationExtras on demand, preferring the supplied producer and falling back to the
 * hosting activity's default extras.
 */
package com.dratabex.noma.ui.device.notification.rbn

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment,
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is detached when this runs.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
