/*
 * Supplies CreationExtras for an activity-scoped view model: the given producer's extras win, else
 * the host activity's defaults.
 */
package com.dratabex.noma.ui.device.acgroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity()
        .defaultViewModelCreationExtras
}
