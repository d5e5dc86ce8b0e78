/*
 * Keeps only the attributed groups whose "subDevices" attribute, parsed by getSubdevices, lists
 * the device id given at construction, in input order.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.getSubdevices

import io.reactivex.rxjava3.functions.Function

internal class AssociatedGroupsFilter(private val deviceId: String) : Function<List<AttributedGroupWithState>,List<AttributedGroupWithState>>  {
    override fun apply(t: List<AttributedGroupWithState>): List<AttributedGroupWithState> {
        return t.filter {attrDevice ->
            val ids = getSubdevices(attrDevice.customAttributes["subDevices"] as? String ?: "")
            ids.contains(deviceId)

        }
    }
}
