/*
 * Produces the navigation directions for one route, to a troubleshooting web view, carrying a
 * support URL string. The companion function wraps the URL in a private data class that callers
 * only see as NavDirections, and its arguments getter builds a new Bundle on every read.
 */
package com.dratabex.noma.ui.device.waterleaksensor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class LastTestedFragmentDirections private constructor() {
    private data class ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
        val supportUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_troubleshootingFragment_to_troubleshootingWebViewFragmentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The URL is stored under the key "supportUrl", so any reader of this Bundle has
                // to use that exact key to get it back.
                result.putString("supportUrl", this.supportUrl)
                return result
            }
    }

    companion object {
        fun actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl: String):
                NavDirections = ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)
    }
}
