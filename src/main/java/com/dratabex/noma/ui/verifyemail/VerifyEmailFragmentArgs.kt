/*
 * Converts the one navigation argument, the boolean "backValue", between a typed object and either
 * a Bundle or a SavedStateHandle. The to-methods write the value under the same key that the
 * from-methods read, so a round trip keeps the value. A missing key yields true, matching the
 * constructor default.
 */
package com.dratabex.noma.ui.verifyemail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyEmailFragmentArgs(
    val backValue: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("backValue", this.backValue)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("backValue", this.backValue)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = VerifyEmailFragmentArgs::class.java.classLoader
            val __backValue : Boolean
            // An empty Bundle takes the else branch and gives backValue = true.
            if (bundle.containsKey("backValue")) {
                __backValue = bundle.getBoolean("backValue")
            } else {
                __backValue = true
            }
            return VerifyEmailFragmentArgs(__backValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyEmailFragmentArgs {
            val __backValue : Boolean?
            if (savedStateHandle.contains("backValue")) {
                __backValue = savedStateHandle["backValue"]
                // A key that is present but maps to null is rejected instead of defaulted, because
                // a Kotlin Boolean cannot hold null.
                if (__backValue == null) {
                    throw IllegalArgumentException("Argument \"backValue\" of type boolean does not support null values")
                }
            } else {
                __backValue = true
            }
            return VerifyEmailFragmentArgs(__backValue)
        }
    }
}
