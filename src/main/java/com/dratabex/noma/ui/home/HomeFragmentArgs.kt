/*
 * Carries the single boolean isModalCheck into the home screen and converts it to and from a
 * Bundle or a SavedStateHandle, both under the key isModalCheck. A missing key in either source
 * gives false.
 */
package com.dratabex.noma.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HomeFragmentArgs(
  public val isModalCheck: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isModalCheck", this.isModalCheck)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isModalCheck", this.isModalCheck)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = HomeFragmentArgs::class.java.classLoader
      val __isModalCheck : Boolean
      if (bundle.containsKey("isModalCheck")) {
        __isModalCheck = bundle.getBoolean("isModalCheck")
      } else {
        __isModalCheck = false
      }
      return HomeFragmentArgs(__isModalCheck)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
      val __isModalCheck : Boolean?
      if (savedStateHandle.contains("isModalCheck")) {
        __isModalCheck = savedStateHandle["isModalCheck"]
        // A key that is present with a null value is rejected with IllegalArgumentException rather
        // than defaulted.
        if (__isModalCheck == null) {
          throw IllegalArgumentException("Argument \"isModalCheck\" of type boolean does not support null values")
        }
      } else {
        __isModalCheck = false
      }
      return HomeFragmentArgs(__isModalCheck)
    }
  }
}
