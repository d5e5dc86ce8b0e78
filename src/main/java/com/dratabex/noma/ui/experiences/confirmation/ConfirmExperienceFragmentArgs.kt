/*
 * Holds the two optional string arguments of the confirmation screen and converts them to and from
 * a Bundle or a SavedStateHandle. Both default to null, and a missing key reads back as null, so a
 * round trip keeps each value, null included.
 */
package com.dratabex.noma.ui.experiences.confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmExperienceFragmentArgs(
  val experienceName: String? = null,
  val triggerName: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("experienceName", this.experienceName)
    result.putString("triggerName", this.triggerName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("experienceName", this.experienceName)
    result.set("triggerName", this.triggerName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmExperienceFragmentArgs {
      // Set before any read so unparceling uses this class's loader.
      bundle.setClassLoader(ConfirmExperienceFragmentArgs::class.java.classLoader)
      val __experienceName : String?
      if (bundle.containsKey("experienceName")) {
        __experienceName = bundle.getString("experienceName")
      } else {
        __experienceName = null
      }
      val __triggerName : String?
      if (bundle.containsKey("triggerName")) {
        __triggerName = bundle.getString("triggerName")
      } else {
        __triggerName = null
      }
      return ConfirmExperienceFragmentArgs(__experienceName, __triggerName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmExperienceFragmentArgs {
      val __experienceName : String?
      if (savedStateHandle.contains("experienceName")) {
        // Cast to String? on assignment; a value of another type under this key would throw here.
        __experienceName = savedStateHandle["experienceName"]
      } else {
        __experienceName = null
      }
      val __triggerName : String?
      if (savedStateHandle.contains("triggerName")) {
        __triggerName = savedStateHandle["triggerName"]
      } else {
        __triggerName = null
      }
      return ConfirmExperienceFragmentArgs(__experienceName, __triggerName)
    }
  }
}
