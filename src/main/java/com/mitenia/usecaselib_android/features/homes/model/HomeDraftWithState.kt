/*
 * Represents a home under edit as a HomeWithState subclass and converts it back to a plain Home.
 * Each GroupWithState is rebuilt into a Group field by field. The constructor only forwards its
 * values to HomeWithState, so toHome reads the superclass fields.
 */
package com.mitenia.usecaselib_android.features.homes.model

import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address

/**
 * isActive and isBeingEdited default to false and address to null when a caller leaves them out.
 */
class HomeDraftWithState (id: String,
                          name: String,
                          icon: String,
                          associatedGroups: List<GroupWithState>?,
                          associatedDevices: List<String>,
                          isActive: Boolean = false,
                          isBeingEdited: Boolean = false,
                          index: Int,
                          address: Address? = null
): HomeWithState(
    id = id,
    name = name,
    icon = icon,
    associatedGroups = associatedGroups,
    associatedDevices = associatedDevices,
    isActive = isActive,
    isBeingEdited = isBeingEdited,
    index = index,
    address = address
) {

    /**
     * Whatever the draft holds, the resulting Home is marked active and given index 0. For
     * example, a draft with index 3 and isActive false becomes a Home with index 0 and isActive
     * true.
     */
    fun toHome(): Home {
        return Home(
            id=id,
            name=name,
            icon=icon,
            associatedGroups=toGroup(associatedGroups),
            associatedDevices=associatedDevices,
            isActive=true,
            index = 0,
            address =address
        )
    }
    /**
     * Null input gives an empty list. In each group, null customAttributes become a new empty
     * HashMap and a null deviceType becomes an empty string; all other fields, including nested
     * associatedGroups and schedules, are copied as they are.
     */
    fun toGroup(groupWithStates: List<GroupWithState>?): List<Group> {
        return groupWithStates?.map {
            Group(
                id=it.id,
                name=it.name,
                icon=it.icon,
                associatedGroups=it.associatedGroups,
                associatedDevices=it.associatedDevices,
                isActive=it.isActive,
                index=it.index,
                homeId=it.homeId,
                customAttributes = it.customAttributes?: HashMap(),
                groupType=it.groupType,
                deviceType=it.deviceType ?: "",
                deviceWithState=it.deviceWithState,
                schedules = it.schedules
            )
        } ?: emptyList()
    }
}
