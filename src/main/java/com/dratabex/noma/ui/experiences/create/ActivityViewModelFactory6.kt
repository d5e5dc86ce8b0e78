/*
 * Returns the hosting activity's default ViewModelProvider.Factory each time it is invoked, so the
 * fragment must be attached to an activity by then.
 */
package com.dratabex.noma.ui.experiences.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory6(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
