/*
 * Returns a lambda yielding the activity's default factory; requireActivity throws if the fragment
 * is detached.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal fun Fragment.getActivityViewModelFactoryProvider3(): () -> ViewModelProvider.Factory {
    return { requireActivity().defaultViewModelProviderFactory }

}
