/*
 * Builds NavDirections for three global actions of the root graph, each pairing a fixed action id
 * from R.id with a Bundle that holds one argument. Callers use the companion functions, since the
 * data classes behind them are private. The outer class has a private constructor and is never
 * created.
 */
package com.dratabex.noma

import android.os.Bundle
import androidx.navigation.NavDirections

/** The root navigation graph's global actions, which every screen's Directions forwards to. */
class RootNavGraphDirections private constructor() {

    private data class ActionGlobalToMenuSharedNavGraph(val itemId: Int = 0) : NavDirections {
        override val actionId: Int = R.id.action_global_to_menuSharedNavGraph

        /**
         * The Bundle is rebuilt on each read, so each caller gets a fresh one holding the current
         * itemId. The default 0 is still written, so the key is always present.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("itemId", itemId)
            return result
        }
    }

    private data class ActionGlobalHomeFragmentToSetupHouseholdFragment(
            val editCurrentHousehold: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_global_homeFragment_to_setupHouseholdFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("editCurrentHousehold", editCurrentHousehold)
            return result
        }
    }

    /**
     * An empty default fragmentName is still put into the Bundle, so the "fragmentName" key is
     * there even when the caller passes nothing.
     */
    private data class ActionSetupPINFragment(val fragmentName: String = "") : NavDirections {
        override val actionId: Int = R.id.action_setupPINFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("fragmentName", fragmentName)
            return result
        }
    }

    companion object {
        fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections = ActionGlobalToMenuSharedNavGraph(itemId)

        fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean = false): NavDirections =
                ActionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

        fun actionSetupPINFragment(fragmentName: String = ""): NavDirections = ActionSetupPINFragment(fragmentName)
    }
}
