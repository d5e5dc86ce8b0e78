/*
 * Wraps a home's stored fields together with mutable state flags for activity, power, favorite
 * status, a drawable id and a share intent. The secondary constructor builds one from a Home, and
 * toHomeDraftWithState passes the editable fields on to a draft.
 */
package com.mitenia.usecaselib_android.features.homes.model

import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address

open class HomeWithState(
    val id: String,
    var name: String,
    val icon: String,
    val associatedGroups: List<GroupWithState>?,
    var associatedDevices: List<String>,
    var isActive: Boolean = false,
    val isBeingEdited: Boolean = false,
    val index: Int,
    var power : Boolean = false,
    var drawbleInt : Int = 0,
    var isFavorite : Boolean = false,
    var address : Address? = null,
    var shareIntent: ShareIntent? = null
) {

  /**
   * A null group list becomes an empty list, and each Group is wrapped in a GroupWithState. Power,
   * favorite, drawable id and share intent keep their defaults.
   */
  constructor(home: Home) : this(
      id = home.id,
      name = home.name,
      icon = home.icon,
      associatedGroups = home.associatedGroups?.map{ e -> GroupWithState(e)} ?: emptyList(),
      associatedDevices = home.associatedDevices,
      isActive = home.isActive,
      isBeingEdited = false,
      index = home.index,
      address = home.address,
  )

  /**
   * The draft carries no isActive, power, favorite or share intent state.
   */
  fun toHomeDraftWithState(): HomeDraftWithState {
    return HomeDraftWithState(
        id = id,
        name = name,
        icon = icon,
        associatedGroups = associatedGroups,
        associatedDevices = associatedDevices,
        index = index,
        address = address
    )
  }

  fun getDeviceCount() : String {
    // For example, 0 devices gives "No Devices", 1 gives "1 Device" and 3 gives "3 Devices".
    return if (associatedDevices.isNullOrEmpty()) "No Devices"
    else if (associatedDevices.size == 1) associatedDevices.size.toString() + " Device"
    else associatedDevices.size.toString() + " Devices"
  }

  fun getDrawble() : String  {
    // For example, an icon "lamp" yields "@drawable/lamp", and an empty icon yields an empty
    // string.
    if (!icon.isNullOrEmpty())  {
      return "@drawable/"+icon
    }
    return  ""
  }
}
