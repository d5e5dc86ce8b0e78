/*
 * Wraps a fragment as a function returning that same instance.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import androidx.fragment.app.Fragment

private class DeviceConfirmationFragmentProvider(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
