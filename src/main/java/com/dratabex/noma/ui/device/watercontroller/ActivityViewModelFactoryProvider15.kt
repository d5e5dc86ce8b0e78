/*
 * Defers reading the host activity's default ViewModel factory until invoked, needing an attached
 * activity then.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal fun Fragment.getActivityViewModelFactoryProvider15(): () -> ViewModelProvider.Factory {
    return { requireActivity().defaultViewModelProviderFactory }

}
