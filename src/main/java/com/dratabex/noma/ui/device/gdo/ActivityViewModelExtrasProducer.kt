/*
 * Supplies ViewModel creation extras: the caller's producer result when a producer is given,
 * otherwise the hosting activity's default extras.
 */
package com.dratabex.noma.ui.device.gdo

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(val extrasProducer: (() -> CreationExtras)?, val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity is only reached when no producer is given, so a given producer works even
        // before attachment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
