/*
 * Holds the optional groupId and deviceDsn navigation arguments for SwapRoomFragment. It converts
 * them to and from a Bundle or a SavedStateHandle under the same two string keys. A missing key
 * and a key stored with a null value both come back as null.
 */
package com.dratabex.noma.ui.room.swaproom

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwapRoomFragmentArgs(
    val groupId: String? = null,
    val deviceDsn: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null fields are still written as keys with null values. Reading them back with
        // fromBundle gives null either way.
        result.putString("groupId", this.groupId)
        result.putString("deviceDsn", this.deviceDsn)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("groupId", this.groupId)
        result.set("deviceDsn", this.deviceDsn)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapRoomFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(SwapRoomFragmentArgs::class.java.classLoader)
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
            } else {
                __groupId = null
            }
            val __deviceDsn : String?
            if (bundle.containsKey("deviceDsn")) {
                __deviceDsn = bundle.getString("deviceDsn")
            } else {
                __deviceDsn = null
            }
            return SwapRoomFragmentArgs(__groupId, __deviceDsn)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwapRoomFragmentArgs {
            val __groupId : String?
            if (savedStateHandle.contains("groupId")) {
                __groupId = savedStateHandle["groupId"]
            } else {
                __groupId = null
            }
            val __deviceDsn : String?
            if (savedStateHandle.contains("deviceDsn")) {
                __deviceDsn = savedStateHandle["deviceDsn"]
            } else {
                __deviceDsn = null
            }
            return SwapRoomFragmentArgs(__groupId, __deviceDsn)
        }
    }
}
