/*
 * Holds the single navigation argument fragmentName and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. A missing key falls back to the empty default, while a key
 * that is present but null is rejected.
 */
package com.dratabex.noma.ui.device.gdo.pin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecurityPINSetupFragmentArgs(
  val fragmentName: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fragmentName", this.fragmentName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fragmentName", this.fragmentName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecurityPINSetupFragmentArgs {
      bundle.setClassLoader(SecurityPINSetupFragmentArgs::class.java.classLoader)
      val __fragmentName : String?
      if (bundle.containsKey("fragmentName")) {
        __fragmentName = bundle.getString("fragmentName")
        if (__fragmentName == null) {
          throw IllegalArgumentException("Argument \"fragmentName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __fragmentName = ""
      }
      return SecurityPINSetupFragmentArgs(__fragmentName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecurityPINSetupFragmentArgs {
      val __fragmentName : String?
      if (savedStateHandle.contains("fragmentName")) {
        // This uses the same absent-versus-null rule as fromBundle, so both restore paths accept
        // and reject the same inputs.
        __fragmentName = savedStateHandle["fragmentName"]
        if (__fragmentName == null) {
          throw IllegalArgumentException("Argument \"fragmentName\" is marked as non-null but was passed a null value")
        }
      } else {
        __fragmentName = ""
      }
      return SecurityPINSetupFragmentArgs(__fragmentName)
    }
  }
}
