/*
 * Carries one integer navigation argument, itemId, and converts it to and from a Bundle or
 * SavedStateHandle under the same key. Both read paths turn a missing key into 0, which matches
 * the constructor default, so a round trip keeps the value.
 */
package com.dratabex.noma.ui.commonmenu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainViewPagerFragmentArgs(
    val itemId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("itemId", this.itemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainViewPagerFragmentArgs {
            // The class loader is set before reading so that any parceled values in the bundle
            // unmarshal with this class's loader.
            bundle.setClassLoader(MainViewPagerFragmentArgs::class.java.classLoader)
            val __itemId : Int
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getInt("itemId")
            } else {
                __itemId = 0
            }
            return MainViewPagerFragmentArgs(__itemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MainViewPagerFragmentArgs {
            val __itemId : Int?
            if (savedStateHandle.contains("itemId")) {
                __itemId = savedStateHandle["itemId"]
                // A key that is present but holds null is rejected with an exception, while an
                // absent key quietly falls back to 0.
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" of type integer does not support null values")
                }
            } else {
                __itemId = 0
            }
            return MainViewPagerFragmentArgs(__itemId)
        }
    }
}
