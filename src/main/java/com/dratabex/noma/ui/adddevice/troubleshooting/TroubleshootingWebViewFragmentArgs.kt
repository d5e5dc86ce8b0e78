/*
 * Holds the supportUrl argument for the troubleshooting web view screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key supportUrl. Both readers throw
 * IllegalArgumentException when the key is missing or its value is null, so every instance they
 * return has a non-null URL.
 */
package com.dratabex.noma.ui.adddevice.troubleshooting

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TroubleshootingWebViewFragmentArgs(
  val supportUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("supportUrl", this.supportUrl)
    return result
  }

  /**
   * Mirrors toBundle for callers that keep arguments in a SavedStateHandle, using the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("supportUrl", this.supportUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TroubleshootingWebViewFragmentArgs {
      bundle.classLoader = TroubleshootingWebViewFragmentArgs::class.java.classLoader
      val __supportUrl : String?
      if (bundle.containsKey("supportUrl")) {
        __supportUrl = bundle.getString("supportUrl")
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
        if (__supportUrl == null) {
          throw IllegalArgumentException("Argument \"supportUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"supportUrl\" is missing and does not have an android:defaultValue")
      }
      return TroubleshootingWebViewFragmentArgs(__supportUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TroubleshootingWebViewFragmentArgs {
      val __supportUrl : String?
      if (savedStateHandle.contains("supportUrl")) {
        __supportUrl = savedStateHandle["supportUrl"]
        if (__supportUrl == null) {
          throw IllegalArgumentException("Argument \"supportUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"supportUrl\" is missing and does not have an android:defaultValue")
      }
      return TroubleshootingWebViewFragmentArgs(__supportUrl)
    }
  }
}
