/*
 * Returns a lazy CreationExtras supplier that uses the caller's producer when present, else
 * activity defaults.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Fragment.getActivityCreationExtrasProvider14(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras {
    return {
        // Evaluated only on call, so it needs an attached activity.
        extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
    }

}
