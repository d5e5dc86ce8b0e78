/*
 * Returns the hosting activity's default ViewModel factory, read at each call, so the fragment
 * must already be attached.
 */
package com.dratabex.noma.ui.device.notification.rbn

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
