/*
 * Holds the member detail screen's two optional string arguments, member and members. It converts
 * them to and from a Bundle or a SavedStateHandle, one key per argument. Reading treats each key
 * on its own, so either one may be missing. A missing key gives null, just as an explicit null
 * does.
 */
package com.dratabex.noma.ui.member.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MemberDetailFragmentArgs(
    val member: String? = null,
    val members: String? = null
) : NavArgs {
    /**
     * Always writes both keys, even when a value is null. A round trip through fromBundle
     * therefore gives back an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("member", this.member)
        result.putString("members", this.members)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("member", this.member)
        result.set("members", this.members)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberDetailFragmentArgs {
            // Sets the class loader first so the values are read back with this class's loader.
            bundle.setClassLoader(MemberDetailFragmentArgs::class.java.classLoader)
            // For example, a Bundle holding only "members" = "x" produces member = null and
            // members = "x".
            val __member : String?
            if (bundle.containsKey("member")) {
                __member = bundle.getString("member")
            } else {
                __member = null
            }
            val __members : String?
            if (bundle.containsKey("members")) {
                __members = bundle.getString("members")
            } else {
                __members = null
            }
            return MemberDetailFragmentArgs(__member, __members)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MemberDetailFragmentArgs {
            // Mirrors fromBundle, using the handle's contains and get; a key that holds null and a
            // key that is absent both give null.
            val __member : String?
            if (savedStateHandle.contains("member")) {
                __member = savedStateHandle["member"]
            } else {
                __member = null
            }
            val __members : String?
            if (savedStateHandle.contains("members")) {
                __members = savedStateHandle["members"]
            } else {
                __members = null
            }
            return MemberDetailFragmentArgs(__member, __members)
        }
    }
}
