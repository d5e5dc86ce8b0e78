/*
 * Holds one home's data and converts it into two other home shapes. One is an edit-state
 * HomeWithState whose groups are wrapped as GroupWithState; the other is a SourceHome.
 */
package com.mitenia.usecaselib_android.features.homes.model

import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address

data class Home(
    val id: String,
    val name: String,
    val icon: String,
    val associatedGroups: List<Group>?,
    val associatedDevices: List<String>,
    val isActive: Boolean,
    val index: Int,
    val address:Address? = null
){
    /**
     * A null group list becomes an empty list, isBeingEdited always starts false, and every other
     * field carries over unchanged.
     */
    fun toHomeWithState(): HomeWithState {
        return HomeWithState(
            id= id,
            icon = icon,
            associatedDevices = associatedDevices,
            associatedGroups = associatedGroups?.map { group ->
                GroupWithState(
                    group
                )
            } ?: listOf(),
            isBeingEdited = false,
            index = index,
            isActive = isActive,
            name = name,
            address = address
        )
    }

    fun toSourceHome(): SourceHome{
        // SourceHome takes its arguments by position, with name before id. The two lists after the
        // devices are passed empty.
        return SourceHome(name, id, icon, associatedGroups,associatedDevices, emptyList(), emptyList(), address)
    }
}
