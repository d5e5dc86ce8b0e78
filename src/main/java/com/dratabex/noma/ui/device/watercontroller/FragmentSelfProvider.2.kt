package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment

/**
     * Gets [thisViewModels]
     */
    private class FragmentSelfProvider(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Returns the fragment itself, making it its own store owner.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
