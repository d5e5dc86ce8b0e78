package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

import io.reactivex.rxjava3.functions.BiFunction

internal object AssociatedAndUnassociatedGroupsMerger 
	: BiFunction<List<AttributedGroup>, List<DeviceWithState>, List<AttributedGroup>> {
    // Always appends one extra group last, named "UnAssociated Devices", with an empty icon and
    // id, holding all of devices.
    override fun apply(groups: List<AttributedGroup>, devices: List<DeviceWithState>): List<AttributedGroup> {
        val list = groups.toMutableList()
        val unAssociatedDevices = AttributedGroup("UnAssociated Devices", "", devices, "")
        list.add(unAssociatedDevices)
        return list
    }

}
