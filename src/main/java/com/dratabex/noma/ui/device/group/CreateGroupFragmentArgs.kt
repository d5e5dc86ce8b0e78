/*
 * Holds the two string arrays the create-group screen receives as navigation arguments, and
 * converts them to and from a Bundle or a SavedStateHandle. Both writers store the arrays under
 * the keys "devices" and "oemModels", and both readers look up those same keys. A round trip
 * through either container therefore gives back arrays with the same contents. The readers throw
 * IllegalArgumentException when a key is missing or holds null, because neither argument has a
 * default.
 */
package com.dratabex.noma.ui.device.group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both properties are arrays, so the data-class equals and hashCode compare them by reference. Two
 * instances read back separately with identical contents are therefore not equal.
 */
data class CreateGroupFragmentArgs(
    val devices: Array<String>,
    val oemModels: Array<String>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("devices", this.devices)
        result.putStringArray("oemModels", this.oemModels)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("devices", this.devices)
        result.set("oemModels", this.oemModels)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateGroupFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = CreateGroupFragmentArgs::class.java.classLoader
            val __devices : Array<String>
            // containsKey separates an absent key from one present with a null value, so each case
            // throws with its own message.
            if (bundle.containsKey("devices")) {
                __devices = bundle.getStringArray("devices") ?:
                        throw IllegalArgumentException("Argument \"devices\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"devices\" is missing and does not have an android:defaultValue")
            }
            val __oemModels : Array<String>
            if (bundle.containsKey("oemModels")) {
                __oemModels = bundle.getStringArray("oemModels") ?:
                        throw IllegalArgumentException("Argument \"oemModels\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"oemModels\" is missing and does not have an android:defaultValue")
            }
            return CreateGroupFragmentArgs(__devices, __oemModels)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateGroupFragmentArgs {
            val __devices : Array<String>?
            if (savedStateHandle.contains("devices")) {
                // Reading with the expected type Array<String>? casts whatever is stored under the
                // key without checking its element type.
                __devices = savedStateHandle["devices"]
                if (__devices == null) {
                    throw IllegalArgumentException("Argument \"devices\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"devices\" is missing and does not have an android:defaultValue")
            }
            val __oemModels : Array<String>?
            if (savedStateHandle.contains("oemModels")) {
                __oemModels = savedStateHandle["oemModels"]
                if (__oemModels == null) {
                    throw IllegalArgumentException("Argument \"oemModels\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oemModels\" is missing and does not have an android:defaultValue")
            }
            return CreateGroupFragmentArgs(__devices, __oemModels)
        }
    }
}
