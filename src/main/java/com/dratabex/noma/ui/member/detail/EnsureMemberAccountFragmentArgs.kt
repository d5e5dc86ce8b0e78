/*
 * Holds the optional members argument for EnsureMemberAccountFragment and converts it to and from
 * a Bundle or a SavedStateHandle under the key "members". When the key is missing, members becomes
 * null, the same as an explicitly stored null.
 */
package com.dratabex.noma.ui.member.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnsureMemberAccountFragmentArgs(
    val members: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("members", this.members)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("members", this.members)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnsureMemberAccountFragmentArgs {
            // Sets the class loader before any value is read, so the Bundle unpacks using this
            // class's loader.
            bundle.setClassLoader(EnsureMemberAccountFragmentArgs::class.java.classLoader)
            val __members : String?
            if (bundle.containsKey("members")) {
                __members = bundle.getString("members")
            } else {
                __members = null
            }
            return EnsureMemberAccountFragmentArgs(__members)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnsureMemberAccountFragmentArgs {
            val __members : String?
            if (savedStateHandle.contains("members")) {
                __members = savedStateHandle["members"]
            } else {
                __members = null
            }
            return EnsureMemberAccountFragmentArgs(__members)
        }
    }
}
