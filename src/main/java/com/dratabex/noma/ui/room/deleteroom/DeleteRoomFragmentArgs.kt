/*
 * Holds the optional roomId navigation argument for the delete-room screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "roomId". Both readers fall
 * back to null when the key is absent, so a missing argument and an explicit null give equal
 * objects.
 */
package com.dratabex.noma.ui.room.deleteroom

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteRoomFragmentArgs(
    val roomId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("roomId", this.roomId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteRoomFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.setClassLoader(DeleteRoomFragmentArgs::class.java.classLoader)
            val __roomId : String?
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId")
            } else {
                __roomId = null
            }
            return DeleteRoomFragmentArgs(__roomId)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteRoomFragmentArgs {
            val __roomId : String?
            if (savedStateHandle.contains("roomId")) {
                __roomId = savedStateHandle["roomId"]
            } else {
                __roomId = null
            }
            return DeleteRoomFragmentArgs(__roomId)
        }
    }
}
