/*
 * Carries the single boolean navigation argument of the experiences management screen and converts
 * it to and from a Bundle or a SavedStateHandle under the same string key. Both readers fall back
 * to false when the key is absent, so a caller that passes nothing gets the same value as the
 * constructor default.
 */
package com.dratabex.noma.ui.experiences.managent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExperiencesManagementFragmentArgs(
  val isFromFilterDevicesForExperienceScreen: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromFilterDevicesForExperienceScreen",
        this.isFromFilterDevicesForExperienceScreen)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromFilterDevicesForExperienceScreen",
        this.isFromFilterDevicesForExperienceScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExperiencesManagementFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from the
      // bundle.
      bundle.classLoader = ExperiencesManagementFragmentArgs::class.java.classLoader
      val __isFromFilterDevicesForExperienceScreen : Boolean
      // A missing key yields false, which matches the constructor default, while a present key is
      // read exactly as stored.
      if (bundle.containsKey("isFromFilterDevicesForExperienceScreen")) {
        __isFromFilterDevicesForExperienceScreen =
            bundle.getBoolean("isFromFilterDevicesForExperienceScreen")
      } else {
        __isFromFilterDevicesForExperienceScreen = false
      }
      return ExperiencesManagementFragmentArgs(__isFromFilterDevicesForExperienceScreen)
    }

    @JvmStatic
    fun
        fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExperiencesManagementFragmentArgs {
      val __isFromFilterDevicesForExperienceScreen : Boolean?
      if (savedStateHandle.contains("isFromFilterDevicesForExperienceScreen")) {
        __isFromFilterDevicesForExperienceScreen =
            savedStateHandle.get<Boolean>("isFromFilterDevicesForExperienceScreen")
        // Unlike a Bundle boolean, a SavedStateHandle entry can be present but null, so such an
        // entry is rejected rather than quietly turned into false.
        if (__isFromFilterDevicesForExperienceScreen == null) {
          throw IllegalArgumentException("Argument \"isFromFilterDevicesForExperienceScreen\" of type boolean does not support null values")
        }
      } else {
        __isFromFilterDevicesForExperienceScreen = false
      }
      return ExperiencesManagementFragmentArgs(__isFromFilterDevicesForExperienceScreen)
    }
  }
}
