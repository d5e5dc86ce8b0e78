package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.os.Parcel
import android.os.Parcelable

class PagerInstruction(
    var instruction: String?,

    var image :Int): Parcelable {

    /**
     * Writes `PagerInstruction` to a `Parcel`
     *
     * @param parcel  The `Parcel` to write to
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the Parcel constructor: string first, then
        // int.
        parcel.writeString(instruction)
        parcel.writeInt(image)
    }

    /**
     * Creates `PagerInstruction` from a `Parcel`
     *
     * @param parcel    The `Parcel` to read from
     */
    constructor(parcel: Parcel) : this(
        instruction = parcel.readString(),
        image = parcel.readInt()) {
    }

    // parcelable required
    override fun describeContents(): Int {
        // Zero because no file descriptors are written.
        return 0
    }

    // parcelable required
    companion object CREATOR : Parcelable.Creator<PagerInstruction> {
        override fun createFromParcel(parcel: Parcel) = PagerInstruction(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PagerInstruction?>(size)
    }
}
