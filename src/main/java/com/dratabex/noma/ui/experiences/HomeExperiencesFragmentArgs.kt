/*
 * Holds the experiences fragment's single boolean navigation argument and converts it to and from
 * a `Bundle` and a `SavedStateHandle`, always under the key "isManageExpScreen". When the key is
 * absent, both readers fall back to `false`, which matches the constructor default.
 */
package com.dratabex.noma.ui.experiences

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeExperiencesFragmentArgs(
    val isManageExpScreen: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isManageExpScreen", this.isManageExpScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeExperiencesFragmentArgs {
            // The class loader is set before any value is read, so unparcelling resolves classes
            // against this app's loader.
            bundle.classLoader = HomeExperiencesFragmentArgs::class.java.classLoader
            val __isManageExpScreen : Boolean
            // The explicit `containsKey` check makes the default visible: an empty `Bundle` yields
            // `isManageExpScreen = false`.
            if (bundle.containsKey("isManageExpScreen")) {
                __isManageExpScreen = bundle.getBoolean("isManageExpScreen")
            } else {
                __isManageExpScreen = false
            }
            return HomeExperiencesFragmentArgs(__isManageExpScreen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomeExperiencesFragmentArgs {
            // This is nullable because a `SavedStateHandle` can store `null` under an existing
            // key.
            val __isManageExpScreen : Boolean?
            if (savedStateHandle.contains("isManageExpScreen")) {
                __isManageExpScreen = savedStateHandle["isManageExpScreen"]
                // A key that is present but holds `null` (for example after
                // `set("isManageExpScreen", null)`) throws instead of defaulting to `false`. Only
                // a missing key defaults.
                if (__isManageExpScreen == null) {
                    throw IllegalArgumentException("Argument \"isManageExpScreen\" of type boolean does not support null values")
                }
            } else {
                __isManageExpScreen = false
            }
            return HomeExperiencesFragmentArgs(__isManageExpScreen)
        }
    }
}
