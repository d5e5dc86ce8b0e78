/*
 * Gives CreationExtras for building a view model: the producer's result if a producer exists, else
 * the activity's default creation extras.
 */
package com.dratabex.noma.ui.device.growlights

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider14(
    private val extrasProducer: Function0<CreationExtras>?,
    val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
