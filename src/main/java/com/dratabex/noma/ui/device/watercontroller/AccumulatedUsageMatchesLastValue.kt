/*
 * Predicate that reports whether an accumulated-usage entry matches the view model's last stored
 * server usage value.
 */
package com.dratabex.noma.ui.device.watercontroller

import com.dratabex.noma.ui.device.util.DataObjectForAccumulatedUsage

internal class AccumulatedUsageMatchesLastValue(
    private val viewModel: WaterControllerHubDeviceViewModel,
) : (DataObjectForAccumulatedUsage) -> Boolean {
    override fun invoke(accumulatedUsage: DataObjectForAccumulatedUsage): Boolean {
        // The stored value is read on every call, and == compares by equality rather than
        // identity.
        return accumulatedUsage.liters == viewModel.lastWaterUsageValueFromServer.get()
    }
}
