/*
 * Forwards each emitted room, possibly null, to the fragment's water controller adapter as a
 * callback.
 */
package com.dratabex.noma.ui.device.watercontroller

import com.dratabex.core.model.household.Room

internal class RoomAdapterSetter(private val fragment: WaterControllerHubDeviceFragment) :
    (Room?) -> Unit {
    override fun invoke(room: Room?) {
        fragment.waterControllerAdapter.setRoom(room)
    }
}
