/*
 * Lazily resolves the host activity's ViewModelStore; requireActivity throws if called while
 * detached.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun Fragment.getActivityViewModelStoreProvider13(): () -> ViewModelStore {
    return { requireActivity().viewModelStore }

}
