/*
 * Holds the two optional navigation arguments of the room screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "groupUuid" and "roomName". Each pair round-trips,
 * so toBundle followed by fromBundle returns an equal instance. A missing key reads back as null,
 * which matches the constructor defaults.
 */
package com.dratabex.noma.ui.room.addeditroom

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddEditRoomFragmentArgs(
    val groupUuid: String? = null,
    val roomName : String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys are written even when the value is null, so reading them back yields null, the same
        // as a missing key.
        result.putString("groupUuid", this.groupUuid)
        result.putString("roomName", this.roomName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("groupUuid", this.groupUuid)
        result.set("roomName", this.roomName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditRoomFragmentArgs {
            // This changes the caller's bundle, because its class loader is replaced before any
            // value is read.
            bundle.classLoader = AddEditRoomFragmentArgs::class.java.classLoader
            val __groupUuid : String?
            if (bundle.containsKey("groupUuid")) {
                // A non-String value under this key makes getString return null rather than throw.
                __groupUuid = bundle.getString("groupUuid")
            } else {
                __groupUuid = null
            }
            val __roomName : String?
            if (bundle.containsKey("roomName")) {
                __roomName = bundle.getString("roomName")
            } else {
                __roomName = null
            }
            return AddEditRoomFragmentArgs(__groupUuid, __roomName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddEditRoomFragmentArgs {
            val __groupUuid : String?
            if (savedStateHandle.contains("groupUuid")) {
                // The generic read is checked only at this assignment, so a non-String value under
                // the key fails here with ClassCastException.
                __groupUuid = savedStateHandle["groupUuid"]
            } else {
                __groupUuid = null
            }
            val __roomName : String?
            if (savedStateHandle.contains("roomName")) {
                __roomName = savedStateHandle["roomName"]
            } else {
                __roomName = null
            }
            // For example, a handle holding only roomName "Kitchen" gives
            // AddEditRoomFragmentArgs(null, "Kitchen").
            return AddEditRoomFragmentArgs(__groupUuid, __roomName)
        }
    }
}
