/*
 * Defers fetching the host activity's ViewModelStore until invoked, requiring an attached
 * activity.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun Fragment.getActivityViewModelStoreProvider1(): () -> ViewModelStore {
    return { requireActivity().viewModelStore }

}
