/*
 * Wraps an optional AylaCollection as a room and exposes its id, name and devices.
 */
package com.dratabex.core.model.household

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.dratabex.core.util.SharedInstances

class Room (val aylaCollection: AylaCollection? = null) {

    var isAllRoom = false

    val id get() = aylaCollection?.collectionUuid
    val name get() = aylaCollection?.name?.toString()
    val devicesCount: Int get() {

        // The all-rooms entry counts every device in the shared device manager rather than its own
        // collection, giving 0 if the manager or its list is null.
        if (isAllRoom)
        {

            return SharedInstances.deviceManager?.devices?.size ?: 0
        }
        return aylaCollection?.devices?.size ?: 0
    }

    fun getDevicesInsideRoom (): Array<AylaCollectionDevice>?  {

        // Null when the room has no collection.
        return aylaCollection?.devices
    }
}
