/*
 * Holds the single token argument and converts it to and from a Bundle or a SavedStateHandle under
 * the key "token". When the key is absent, both readers fall back to the literal string "null".
 * When the key is present but holds null, both readers throw IllegalArgumentException. Converting
 * to a Bundle and reading it back gives an equal instance, because this is a data class.
 */
package com.dratabex.noma.ui.resetpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
    val token: String = "null"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("token", this.token)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("token", this.token)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // The bundle's classLoader is set before any value is read from it.
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
                // A key that is present but holds null is rejected, which is different from a key
                // that is missing.
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key yields the four-character string "null", which the fragment then
                // sends as the token.
                __token = "null"
            }
            return ResetPasswordFragmentArgs(__token)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ResetPasswordFragmentArgs {
            val __token : String?
            if (savedStateHandle.contains("token")) {
                // The indexed get is generic, so it is typed here as String?; the null check
                // follows the same rule as fromBundle.
                __token = savedStateHandle["token"]
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
                }
            } else {
                __token = "null"
            }
            return ResetPasswordFragmentArgs(__token)
        }
    }
}
