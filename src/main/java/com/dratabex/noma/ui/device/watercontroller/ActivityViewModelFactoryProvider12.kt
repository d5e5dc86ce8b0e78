/*
 * Returns a deferred lookup of the host activity's default ViewModel factory, read only when
 * invoked.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal fun Fragment.getActivityViewModelFactoryProvider12(): () -> ViewModelProvider.Factory {
    return { requireActivity().defaultViewModelProviderFactory }

}
