/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it live at
 * activity scope; throws if detached.
 */
package com.dratabex.noma.ui.experiences.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore1(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
