/*
 * Yields the host activity's default view model factory; requireActivity throws while the fragment
 * is detached.
 */
package com.dratabex.noma.ui.device.acgroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
