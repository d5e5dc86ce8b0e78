/*
 * Carries one required string navigation argument for the group settings screen and converts it to
 * and from a Bundle or a SavedStateHandle. Every conversion uses the same literal key, so a value
 * written by toBundle or toSavedStateHandle is read back by the matching factory. The factories
 * reject a missing key or a null value with IllegalArgumentException.
 */
package com.dratabex.noma.ui.group.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupSettingsFragmentArgs(
    val StringGroupSettingsArgs: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is stored as this exact text and is not resolved as a resource; fromBundle and
        // fromSavedStateHandle look up the same text, so changing it here alone breaks reading the
        // argument back.
        result.putString("@string/group_settings_args", this.StringGroupSettingsArgs)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("@string/group_settings_args", this.StringGroupSettingsArgs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupSettingsFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = GroupSettingsFragmentArgs::class.java.classLoader
            val __stringGroupSettingsArgs : String?
            if (bundle.containsKey("@string/group_settings_args")) {
                __stringGroupSettingsArgs = bundle.getString("@string/group_settings_args")
                // A key can be present and still map to null, as after putString(key, null); that
                // case is rejected rather than passed to the non-null constructor.
                if (__stringGroupSettingsArgs == null) {
                    throw IllegalArgumentException("Argument \"@string/group_settings_args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"@string/group_settings_args\" is missing and does not have an android:defaultValue")
            }
            return GroupSettingsFragmentArgs(__stringGroupSettingsArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupSettingsFragmentArgs {
            val __stringGroupSettingsArgs : String?
            if (savedStateHandle.contains("@string/group_settings_args")) {
                // Same checks as fromBundle: the key must exist and its value must be non-null,
                // otherwise IllegalArgumentException.
                __stringGroupSettingsArgs = savedStateHandle["@string/group_settings_args"]
                if (__stringGroupSettingsArgs == null) {
                    throw IllegalArgumentException("Argument \"@string/group_settings_args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"@string/group_settings_args\" is missing and does not have an android:defaultValue")
            }
            return GroupSettingsFragmentArgs(__stringGroupSettingsArgs)
        }
    }
}
