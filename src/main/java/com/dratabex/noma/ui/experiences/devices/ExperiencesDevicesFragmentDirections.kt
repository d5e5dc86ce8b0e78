/*
 * Builds the navigation requests that lead from the experiences devices screen to the action
 * screens for each kind of device, with one request type per target. A caller picks a factory in
 * the companion object. The factory fills a private data class with the arguments and returns it
 * typed only as NavDirections, so callers never see the concrete classes. When the request is
 * navigated, its actionId selects the graph action and its arguments getter packs the fields into
 * a new Bundle under fixed string keys. Requests share no state, and each one holds its own values
 * in read-only fields.
 */
package com.dratabex.noma.ui.experiences.devices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor means this class is never instantiated; it only groups the companion
 * factories and the nested request classes.
 */
class ExperiencesDevicesFragmentDirections private constructor() {
  /**
   * This is a data class, like every request class here, so two requests built from the same
   * values are equal and have the same hash code. All fields are vals, so a request cannot change
   * after it is built. The defaults match the companion factory's defaults, so leaving an argument
   * out gives the same value on either path.
   */
  private data class ActionCreateExperienceToCeilingFanActionsFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    /**
     * This refers to a generated resource id. If the action is renamed or removed, the reference
     * stops compiling instead of failing at navigation time.
     */
    override val actionId: Int = R.id.actionCreateExperienceToCeilingFanActionsFragment

    /**
     * This is a getter, not a stored Bundle, so every read builds a new Bundle from the fields.
     * Editing a returned Bundle changes neither the request nor later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings must match, character for character, the names the destination reads
        // back, because Bundle lookups use the exact key. If a key is misspelled here, the value
        // is stored under a name that nobody asks for.
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        // putString accepts null, so a null deviceName is stored as a key with a null value; it is
        // not dropped from the Bundle. The same holds for id on the next line.
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        // The four keys written here, isDeviceAsTrigger, deviceName, id and isEditing, appear in
        // every request class in this file. Renaming one means changing it in all fifteen copies.
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * This request has the same four fields and Bundle layout as the ceiling fan request above. Only
   * the action id it points at is different.
   */
  private data class ActionCreateExperienceToCeilingFanLightActionsFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionCreateExperienceToCeilingFanLightActionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * The class name is broken onto the next line only for layout; it is a single declaration.
   */
  private data class
      ActionExperiencesDevicesFragmentToDualPowerActions(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    // This id uses an underscore-separated form, while the ids above are camelCase. The reference
    // must match the name as the resource defines it, so changing the style here alone would not
    // compile.
    override val actionId: Int = R.id.action_experiencesDevicesFragment_to_dualPowerActions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * This is the quad power counterpart of the dual power request, with identical fields and keys
   * and a different action id.
   */
  private data class
      ActionExperiencesDevicesFragmentToQuadPowerActions(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_experiencesDevicesFragment_to_quadPowerActions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * This and the dimmer, temperature bulb and on/off requests below all carry only the four common
   * arguments.
   */
  private data class ActionExperiencesDevicesFragmentToColorLedActions(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_experiencesDevicesFragment_to_ColorLedActions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * Only the action id separates this request from the color LED one above it.
   */
  private data class ActionExperiencesDevicesFragmentToDimmerLedActions(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_experiencesDevicesFragment_to_DimmerLedActions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * Same four-argument layout. The caller decides isDeviceAsTrigger and isEditing, and both
   * default to false when left out.
   */
  private data class ActionExperiencesDevicesFragmentToTemperatureBulbActions(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_experiencesDevicesFragment_to_TemperatureBulbActions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * This request points at the on/off destination and carries the common four values unchanged.
   */
  private data class ActionExperiencesDevicesFragmentToOnOffFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    /**
     * The mixed underscore and camel case in this id must match the resource name exactly.
     */
    override val actionId: Int = R.id.action_experiencesDevicesFragment_to_On_Off_Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * This is one of three requests with extra arguments. It adds tempUnit, which may be null, and
   * controllerId, which is non-null and defaults to an empty string.
   */
  private data class ActionExperiencesDevicesFragmentToACActionsFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false,
    val tempUnit: String? = null,
    val controllerId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_experiencesDevicesFragment_to_AC_Actions_Fragment

    override val arguments: Bundle
      get() {
        // The first four puts are the same as in the plain requests, so a destination that reads
        // only the common keys still works with this Bundle.
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        // A null tempUnit is written as a null entry under the tempUnit key, just like deviceName.
        result.putString("tempUnit", this.tempUnit)
        // controllerId has a non-null type, so this key always holds a String. It is the empty
        // string when the caller does not supply one.
        result.putString("controllerId", this.controllerId)
        return result
      }
  }

  /**
   * The action id below is split over two lines only because of its length.
   */
  private data class ActionExperiencesDevicesFragmentToHumidifierActionsFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_experiencesDevicesFragment_to_humidifierActionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * This is the dehumidifier twin of the humidifier request: same fields, same keys, a different
   * action id.
   */
  private data class ActionExperiencesDevicesFragmentToDeHumidifierActionsFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_experiencesDevicesFragment_to_DeHumidifierActionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * This request adds a fifth field, the Boolean isSubDevice, which defaults to false. For
   * example, a call with deviceName = "Garage" and isSubDevice = true produces a Bundle with
   * isDeviceAsTrigger=false, deviceName="Garage", id=null, isEditing=false and isSubDevice=true.
   */
  private data class ActionExperiencesDevicesFragmentToGDOActionsFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false,
    val isSubDevice: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionExperiencesDevicesFragmentToGDOActionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        // isSubDevice is written as a primitive Boolean, so the key is present even when the value
        // is false.
        result.putBoolean("isSubDevice", this.isSubDevice)
        return result
      }
  }

  /**
   * This request adds controllerId, as the AC request does, but not tempUnit.
   */
  private data class
      ActionExperiencesDevicesFragmentToWaterControllerActionsFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false,
    val controllerId: String = ""
  ) : NavDirections {
    // This id is camelCase without underscores, unlike the AC and humidifier ids; each reference
    // follows its own resource name.
    override val actionId: Int =
        R.id.actionExperiencesDevicesFragmentToWaterControllerActionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        // Like the AC request, it stores controllerId as a non-null String, which is empty when
        // the caller gives none.
        result.putString("controllerId", this.controllerId)
        return result
      }
  }

  /**
   * This request goes to the WDS destination with the common four arguments only.
   */
  private data class ActionExperiencesDevicesFragmentToWDSFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_experiencesDevicesFragmentToWDSFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * This is the WLS counterpart of the request above, with the same fields and keys and a
   * different action id.
   */
  private data class ActionExperiencesDevicesFragmentToWLSFragment(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_experiencesDevicesFragmentToWLSFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * Each factory here takes the same parameters, in the same order and with the same defaults, as
   * the private class it builds, and passes them through positionally. A new argument must
   * therefore be added to the class, to its Bundle getter and to the factory's parameter and
   * constructor call, all in the same position. The factories return the NavDirections interface,
   * so callers can only read actionId and arguments, never the typed fields.
   */
  companion object {
    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionCreateExperienceToCeilingFanActionsFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionCreateExperienceToCeilingFanActionsFragment(isDeviceAsTrigger, deviceName, id,
        isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionCreateExperienceToCeilingFanLightActionsFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionCreateExperienceToCeilingFanLightActionsFragment(isDeviceAsTrigger, deviceName, id,
        isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToDualPowerActions(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToDualPowerActions(isDeviceAsTrigger, deviceName, id,
        isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToQuadPowerActions(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToQuadPowerActions(isDeviceAsTrigger, deviceName, id,
        isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToColorLedActions(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToColorLedActions(isDeviceAsTrigger, deviceName, id,
        isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToDimmerLedActions(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToDimmerLedActions(isDeviceAsTrigger, deviceName, id,
        isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToTemperatureBulbActions(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToTemperatureBulbActions(isDeviceAsTrigger, deviceName, id,
        isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToOnOffFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToOnOffFragment(isDeviceAsTrigger, deviceName, id,
        isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToACActionsFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false,
      tempUnit: String? = null,
      controllerId: String = ""
    ): NavDirections =
        ActionExperiencesDevicesFragmentToACActionsFragment(isDeviceAsTrigger, deviceName, id,
        isEditing, tempUnit, controllerId)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToHumidifierActionsFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToHumidifierActionsFragment(isDeviceAsTrigger, deviceName,
        id, isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToDeHumidifierActionsFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToDeHumidifierActionsFragment(isDeviceAsTrigger, deviceName,
        id, isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToGDOActionsFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false,
      isSubDevice: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToGDOActionsFragment(isDeviceAsTrigger, deviceName, id,
        isEditing, isSubDevice)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToWaterControllerActionsFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false,
      controllerId: String = ""
    ): NavDirections =
        ActionExperiencesDevicesFragmentToWaterControllerActionsFragment(isDeviceAsTrigger,
        deviceName, id, isEditing, controllerId)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToWDSFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToWDSFragment(isDeviceAsTrigger, deviceName, id, isEditing)

    /** Create a navigation action object that can be passed to findNavController().navigate()  */
    fun actionExperiencesDevicesFragmentToWLSFragment(
      isDeviceAsTrigger: Boolean = false,
      deviceName: String? = null,
      id: String? = null,
      isEditing: Boolean = false
    ): NavDirections =
        ActionExperiencesDevicesFragmentToWLSFragment(isDeviceAsTrigger, deviceName, id, isEditing)
  }
}
