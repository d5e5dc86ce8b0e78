/*
 * Builds the navigation directions for the base group detail screen, pairing action ids from R.id
 * with argument Bundles. Three factories return argument-free ActionOnlyNavDirections. The group
 * settings and troubleshooting web-view actions each wrap one String in a private data class whose
 * arguments getter creates a new Bundle on every read. The troubleshooting and common pager
 * factories use the same action ids as the matching device detail directions.
 */
package com.dratabex.noma.ui.device.base

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

@Suppress("NAME_SHADOWING")
class BaseGroupDetailFragmentDirections private constructor() {
  companion object {
    fun actionBaseGroupDetailFragmentToGroupColorPickerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseGroupDetailFragment_to_groupColorPickerFragment)

    fun actionCreateExperienceFromGroupToDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createExperienceFromGroup_to_Details)

    fun actionBaseGroupDetailFragmentToGroupSettingsFragment(StringGroupSettingsArgs: String):
        NavDirections = ActionBaseGroupDetailFragmentToGroupSettingsFragment(StringGroupSettingsArgs)

    fun actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl: String):
        NavDirections = ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)

    fun actionBaseDeviceDetailFragmentToCommonPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseDeviceDetailFragment_to_commonPagerFragment)
  }

  private data class
      ActionBaseGroupDetailFragmentToGroupSettingsFragment(val StringGroupSettingsArgs: String) :
      NavDirections {
    override val actionId: Int get() =
    R.id.action_baseGroupDetailFragment_to_groupSettingsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This key text is used verbatim, so a reader must ask for the same literal text to get the
      // value back.
      result.putString("@string/group_settings_args", this.StringGroupSettingsArgs)
      return result
    }
  }

  private data class
      ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(val supportUrl: String)
      : NavDirections {
    override val actionId: Int get() =
    R.id.action_troubleshootingFragment_to_troubleshootingWebViewFragmentFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("supportUrl", this.supportUrl)
      return result
    }
  }
}
