/*
 * Converts one boolean navigation argument, isEmptyWaterTank, between a typed value and either a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "isEmptyWaterTank", and the companion's fromBundle and fromSavedStateHandle read it back from
 * that same key. When the key is absent, both readers fall back to false, which is the constructor
 * default. The key string has to stay identical in all four methods, or a round trip loses the
 * value.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmptyWaterTankViewPagerFragmentArgs(
        val isEmptyWaterTank: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEmptyWaterTank", this.isEmptyWaterTank)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isEmptyWaterTank", this.isEmptyWaterTank)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmptyWaterTankViewPagerFragmentArgs {
            bundle.setClassLoader(EmptyWaterTankViewPagerFragmentArgs::class.java.classLoader)
            val __isEmptyWaterTank : Boolean
            // An absent key yields false, the same as the constructor default, so an empty Bundle
            // gives EmptyWaterTankViewPagerFragmentArgs(false).
            if (bundle.containsKey("isEmptyWaterTank")) {
                __isEmptyWaterTank = bundle.getBoolean("isEmptyWaterTank")
            } else {
                __isEmptyWaterTank = false
            }
            return EmptyWaterTankViewPagerFragmentArgs(__isEmptyWaterTank)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmptyWaterTankViewPagerFragmentArgs {
            val __isEmptyWaterTank : Boolean?
            if (savedStateHandle.contains("isEmptyWaterTank")) {
                __isEmptyWaterTank = savedStateHandle["isEmptyWaterTank"]
                // A key that is present but holds null throws instead of defaulting to false. Only
                // a missing key falls back to false.
                if (__isEmptyWaterTank == null) {
                    throw IllegalArgumentException("Argument \"isEmptyWaterTank\" of " +
                            "type boolean does not support null values")
                }
            } else {
                __isEmptyWaterTank = false
            }
            return EmptyWaterTankViewPagerFragmentArgs(__isEmptyWaterTank)
        }
    }
}
