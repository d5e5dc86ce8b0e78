/*
 * Builds NavDirections for each navigation that leaves the home screen. Actions without arguments
 * use ActionOnlyNavDirections. The two actions with arguments use private data classes that write
 * their value into a fresh Bundle on each read. Global actions delegate to RootNavGraphDirections
 * with the same defaults, and the private constructor leaves the companion factories as the only
 * entry points.
 */
package com.dratabex.noma.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R
import com.dratabex.noma.RootNavGraphDirections

public class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToManageExperiences(
    public val isFromFilterDevicesForExperienceScreen: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_manage_experiences

    /**
     * A new Bundle is built on every access, so changes a caller makes to a returned Bundle are
     * not seen by later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromFilterDevicesForExperienceScreen", this.isFromFilterDevicesForExperienceScreen)
        return result
      }
  }

  private data class ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
    public val supportUrl: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_troubleshootingFragment_to_troubleshootingWebViewFragmentFragment

    /**
     * supportUrl is stored under the key supportUrl. As a non-null String it has no default, so
     * callers must supply it.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("supportUrl", this.supportUrl)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_verificationFragment)

    public fun actionHomeFragmentToNoInternetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_noInternetFragment)

    public fun actionHomeFragmentToManageExperiences(isFromFilterDevicesForExperienceScreen:
        Boolean = false): NavDirections =
        ActionHomeFragmentToManageExperiences(isFromFilterDevicesForExperienceScreen)

    public fun actionHomeFragmentToLocationServiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_LocationServiceFragment)

    public fun actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl:
        String): NavDirections =
        ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)

    public fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean =
        false): NavDirections =
        RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

    /**
     * itemId defaults to 0. HomeFragment passes R.id.menu_device_item straight to
     * RootNavGraphDirections for the same action.
     */
    public fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    public fun actionSetupPINFragment(fragmentName: String = ""): NavDirections =
        RootNavGraphDirections.actionSetupPINFragment(fragmentName)
  }
}
