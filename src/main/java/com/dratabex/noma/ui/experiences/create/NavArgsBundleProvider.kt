/*
 * Supplies the fragment's arguments bundle when invoked and throws IllegalStateException if the
 * fragment has none at that moment.
 */
package com.dratabex.noma.ui.experiences.create

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.getArguments() ?: throw IllegalStateException(
            "Fragment " + fragment + " has null arguments"
        )
    }
}
