/*
 * Returns the host activity's default view-model factory; invoking it requires the fragment to be
 * attached.
 */
package com.dratabex.noma.ui.device.humidifier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
