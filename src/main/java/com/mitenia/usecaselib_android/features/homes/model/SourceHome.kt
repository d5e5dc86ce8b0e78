/*
 * Describes a home as received from a source, including supported device types and AylaAction
 * entries that are absent from the Home model. toModel drops those two lists and returns a Home
 * that is inactive at index zero, and equals compares every constructor property.
 */
package com.mitenia.usecaselib_android.features.homes.model

import com.mitenia.aylasdk.AylaAction
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.homes.model.address.Address

data class SourceHome(
    val name: String,
    val id: String,
    val icon: String,
    val associatedGroups: List<Group>?,
    val associatedDevices: List<String>,
    val supportedDeviceTypes: List<String>?,
    val actions: List<AylaAction>?,
    val address: Address? = null
) {

  fun toModel(): Home {
    return Home(
        id = id,
        name = name,
        icon = icon,
        associatedGroups = associatedGroups,
        associatedDevices = associatedDevices,
        isActive = false,
        index = 0,
        address = address
    )
  }

  /**
   * hashCode stays the data class default over the same properties, so equal instances still hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    return other is SourceHome &&
        name == other.name &&
        icon == other.icon &&
        associatedDevices == other.associatedDevices &&
        supportedDeviceTypes == other.supportedDeviceTypes &&
        address == other.address &&
        associatedGroups == other.associatedGroups &&
        id == other.id &&
        actions == other.actions
  }
}
