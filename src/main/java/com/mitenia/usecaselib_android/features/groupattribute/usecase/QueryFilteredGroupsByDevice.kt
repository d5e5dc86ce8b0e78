package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.wrapper.Optional
import io.reactivex.rxjava3.functions.BiFunction

/**
 * This class helps to query the groups associated with device which includes following operations
 *
 * 1. Query current home
 * 2. Query home associated groups from group attributed model
 * 3. Filter the groups based on device id
 * 4. Sorts the group (Group with name group is lowest priority and others will be sorted alphabetically based on group name)
 *
 * @param [deviceId] - device id to filter associated groups
 */
internal class QueryFilteredGroupsByDevice(val deviceId: String) :
    BiFunction<Optional<HomeWithState>, List<AttributedGroupWithState>, List<AttributedGroupWithState>> {
    /**
     * Groups named "group" in any case sort last because false orders before true. The rest sort
     * by name, case-sensitively.
     */
    override fun apply(
        currentHome: Optional<HomeWithState>,
        attributedGroupsWithState: List<AttributedGroupWithState>
    ): List<AttributedGroupWithState> {
        // With no current home, or a home without groups, the result is an empty list.
        val associatedGroups = currentHome.value?.associatedGroups ?: listOf()
        val groupIds = associatedGroups.map { it.id }
        return attributedGroupsWithState
            .filter { groupIds.contains(it.id) }
            .filter {
                val customAttributes = it.customAttributes
                // A group whose subDevices is missing or not a String never matches.
                val subDevices = customAttributes["subDevices"] as? String

                // Check if subDevices contains the required deviceId
                subDevices?.contains(deviceId.substringAfter(":")) == true
            }
            .sortedWith(
                compareBy<AttributedGroupWithState>(
                    { it.name.equals("group", ignoreCase = true) },
                    { it.name }
                )
            )
    }
}
