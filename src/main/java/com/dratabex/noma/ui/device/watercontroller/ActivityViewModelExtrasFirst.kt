/*
 * Produces CreationExtras for an activity-scoped ViewModel lookup, resolved only when the lambda
 * is invoked.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// used as lambda for activityViewModels
class ActivityViewModelExtrasFirst(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A non-null producer's result wins; otherwise the hosting activity's default extras are used.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
