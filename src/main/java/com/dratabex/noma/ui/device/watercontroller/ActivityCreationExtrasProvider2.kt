/*
 * Builds a deferred CreationExtras source, preferring the supplied producer over the host
 * activity's defaults.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Fragment.getActivityCreationExtrasProvider2(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras {
    return {
        // A null producer falls back to the activity; requireActivity throws when detached.
        extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
    }

}
