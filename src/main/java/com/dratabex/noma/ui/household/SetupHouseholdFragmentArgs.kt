/*
 * Holds the single boolean navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "editCurrentHousehold". Both readers default to false when the
 * key is absent.
 */
package com.dratabex.noma.ui.household

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetupHouseholdFragmentArgs(val editCurrentHousehold: Boolean = false) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("editCurrentHousehold", this.editCurrentHousehold)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("editCurrentHousehold", this.editCurrentHousehold)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetupHouseholdFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(SetupHouseholdFragmentArgs::class.java.classLoader)
      val __editCurrentHousehold : Boolean
      // An absent key gives false, the same as the constructor default.
      if (bundle.containsKey("editCurrentHousehold")) {
        __editCurrentHousehold = bundle.getBoolean("editCurrentHousehold")
      } else {
        __editCurrentHousehold = false
      }
      return SetupHouseholdFragmentArgs(__editCurrentHousehold)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupHouseholdFragmentArgs {
      val __editCurrentHousehold : Boolean?
      if (savedStateHandle.contains("editCurrentHousehold")) {
        __editCurrentHousehold = savedStateHandle["editCurrentHousehold"]
        // A key that is present but holds null is rejected, unlike an absent key, which becomes
        // false.
        if (__editCurrentHousehold == null) {
          throw IllegalArgumentException("Argument \"editCurrentHousehold\" of type boolean does not support null values")
        }
      } else {
        __editCurrentHousehold = false
      }
      return SetupHouseholdFragmentArgs(__editCurrentHousehold)
    }
  }
}
