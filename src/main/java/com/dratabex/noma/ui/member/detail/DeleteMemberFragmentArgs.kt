/*
 * Carries the delete screen's single optional member argument, a string stored under the key
 * member, and converts it to and from a Bundle or a SavedStateHandle.
 */
package com.dratabex.noma.ui.member.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DeleteMemberFragmentArgs(
        val member: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS") fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when member is null.
        result.putString("member", this.member)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS") fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("member", this.member)
        return result
    }
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): DeleteMemberFragmentArgs {
            bundle.setClassLoader(DeleteMemberFragmentArgs::class.java.classLoader)
            val __member : String?
            if (bundle.containsKey("member")) {
                __member = bundle.getString("member")
            } else {
                __member = null
            }
            return DeleteMemberFragmentArgs(__member)
        }
        /**
         * This reads the same key as fromBundle, so both sources give equal args.
         */
        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeleteMemberFragmentArgs {
            val __member : String?
            if (savedStateHandle.contains("member")) {
                __member = savedStateHandle["member"]
            } else {
                __member = null
            }
            return DeleteMemberFragmentArgs(__member)
        }
    }
}
