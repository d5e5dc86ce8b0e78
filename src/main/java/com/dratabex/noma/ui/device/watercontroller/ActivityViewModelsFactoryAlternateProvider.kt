/*
 * Hands out the hosting activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelsFactoryAlternateProvider(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is looked up on every call, so the fragment must be attached then or
        // requireActivity throws.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
