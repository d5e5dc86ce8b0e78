package com.dratabex.noma.util

import com.mitenia.aylasdk.AylaDevice

/**
 * Targets one water controller and a sub device by id, unlike the group callbacks of
 * OnPropertyToggleChangeListener.
 */
interface OnWaterControllerPowerPropertyChangeListener {
    /**
     * This method handles the specific case when the user changes the water controller power
     * property.
     *
     * @param dataPoint The new value of the power property.
     * @param aylaDevice The water controller device.
     * @param propertyName The name of the property to change.
     * @param wcSubDeviceId The identifier of the water controller sub device.
     */
    fun onWaterControllerPowerPropertyToggleChange(
        dataPoint: Int,
        aylaDevice: AylaDevice?,
        propertyName: String,
        wcSubDeviceId: String
    )
}
