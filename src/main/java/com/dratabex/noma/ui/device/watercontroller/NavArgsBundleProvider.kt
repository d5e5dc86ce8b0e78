/*
 * Returns the fragment's arguments Bundle, read afresh at each call.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        if (result != null) {
            return result
        }
        // Null arguments throw IllegalStateException naming the fragment instead of yielding an
        // empty Bundle.
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
