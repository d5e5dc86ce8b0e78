/*
 * Chooses an empty state from the kinds of devices in the list, with missing hubs taking priority
 * over missing light strips.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.hubs.models.HubWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.wrapper.Optional

import io.reactivex.rxjava3.functions.BiFunction

internal object EmptyStateCalculator : BiFunction<Optional<HomeWithState>, List<DeviceWithState>,EmptyState> {

    override fun apply(home: Optional<HomeWithState>, devices: List<DeviceWithState>): EmptyState {
        val hubs = devices.filterIsInstance<HubWithState>()
        val lightStrips = devices.filterIsInstance<LightStripWithState>()

        return when {
            // Checked first: with no hubs the result is TRANSFORMER even when light strips exist,
            // and an empty device list also lands here.
            hubs.isEmpty() -> EmptyState.TRANSFORMER
            // Reached only when at least one hub is present.
            lightStrips.isEmpty() -> EmptyState.FIXTURE
            else -> EmptyState.NONE
        }
    }

}
