/*
 * Holds the single navigation argument isManageExpScreen and converts it to and from a Bundle or a
 * SavedStateHandle under that same key. Both readers fall back to false when the key is absent, so
 * a missing argument never fails; the two writers always store the key.
 */
package com.dratabex.noma.ui.experiences.create

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreateExperienceFragmentArgs(
    /**
     * Whether the fragment is loaded from the manage experiences screen.
     */
    val isManageExpScreen: Boolean = false
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
    }

    @Suppress("CanBeVal")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isManageExpScreen"] = this.isManageExpScreen
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateExperienceFragmentArgs {
            bundle.setClassLoader(CreateExperienceFragmentArgs::class.java.classLoader)
            val __showProjectCard: Boolean
            // A key present with a non-boolean value also reads as false here, because getBoolean
            // returns its default in that case.
            if (bundle.containsKey("isManageExpScreen")) {
                val isManageExpScreen: Boolean = bundle.getBoolean("isManageExpScreen")
                __showProjectCard = isManageExpScreen
            } else {
                __showProjectCard = false
            }
            return CreateExperienceFragmentArgs(__showProjectCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateExperienceFragmentArgs {
            val __showProjectCard: Boolean
            if ("isManageExpScreen" in savedStateHandle) {
                val isManageExpScreen: Boolean? = savedStateHandle["isManageExpScreen"]
                // Unlike the Bundle path, a key stored with a null value throws
                // IllegalArgumentException instead of falling back to false.
                if (isManageExpScreen == null) {
                    throw IllegalArgumentException("Argument \"isManageExpScreen\" of type boolean does not support null values")
                }
                __showProjectCard = isManageExpScreen
            } else {
                __showProjectCard = false
            }
            return CreateExperienceFragmentArgs(__showProjectCard)
        }
    }
}
