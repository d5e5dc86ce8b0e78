/*
 * Returns the same fragment it was built with on every call, so the owner can be supplied later.
 */
package com.dratabex.noma.ui.device.notification.rbn

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
