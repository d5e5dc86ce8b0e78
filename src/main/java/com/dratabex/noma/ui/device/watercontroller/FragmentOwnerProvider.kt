package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment

// used as lambda for viewModels()
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment itself, so view models are scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
