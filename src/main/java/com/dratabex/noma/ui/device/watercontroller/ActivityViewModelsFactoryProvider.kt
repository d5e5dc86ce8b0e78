/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each invocation.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelsFactoryProvider(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lookup happens on every call and needs the fragment attached, or requireActivity
        // throws IllegalStateException.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
