/*
 * Hands out the host activity's default ViewModel factory on each call; requireActivity throws
 * when the fragment is detached.
 */
package com.dratabex.noma.ui.device.achisense

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelProviderFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
