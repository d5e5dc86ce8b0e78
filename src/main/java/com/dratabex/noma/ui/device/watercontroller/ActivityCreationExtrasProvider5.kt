/*
 * Returns a CreationExtras supplier that uses the given producer if present, else the activity's
 * defaults.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Fragment.getActivityCreationExtrasProvider5(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras {
    return {
        // Resolved at call time; calling it while detached makes requireActivity throw.
        extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
    }

}
