/*
 * Builds a deferred CreationExtras source, preferring the given producer and otherwise the host
 * activity's defaults.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Fragment.getActivityCreationExtrasProvider11(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras {
    return {
        // Runs only when invoked, so requireActivity throws if detached.
        extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
    }

}
