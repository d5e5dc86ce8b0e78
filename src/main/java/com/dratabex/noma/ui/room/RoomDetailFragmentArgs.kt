/*
 * Carries the single required room_id string to RoomDetailFragment, writing and reading it under
 * the "room_id" key in either a Bundle or a SavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so every instance they return has
 * a non-null roomId.
 */
package com.dratabex.noma.ui.room

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RoomDetailFragmentArgs(
    val roomId: String,
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so a round trip produces an equal data-class
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("room_id", this.roomId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("room_id", this.roomId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomDetailFragmentArgs {
            bundle.classLoader = RoomDetailFragmentArgs::class.java.classLoader
            val __roomId : String?
            if (bundle.containsKey("room_id")) {
                __roomId = bundle.getString("room_id")
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"room_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
            }
            return RoomDetailFragmentArgs(__roomId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RoomDetailFragmentArgs {
            val __roomId : String?
            if (savedStateHandle.contains("room_id")) {
                __roomId = savedStateHandle["room_id"]
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"room_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
            }
            return RoomDetailFragmentArgs(__roomId)
        }
    }
}
