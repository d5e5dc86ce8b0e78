/*
 * Supplies view-model CreationExtras from the given producer when one is set, otherwise the host
 * activity's default extras; the fragment must be attached.
 */
package com.dratabex.noma.ui.device.growlights

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider11(
    private val extrasProducer: Function0<CreationExtras>?,
    val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
