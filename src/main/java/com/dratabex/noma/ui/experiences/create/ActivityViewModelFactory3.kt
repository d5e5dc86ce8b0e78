/*
 * Supplies the hosting activity's default ViewModelProvider.Factory on each call; requireActivity
 * throws IllegalStateException when the fragment is not attached.
 */
package com.dratabex.noma.ui.experiences.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
