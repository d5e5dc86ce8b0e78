/*
 * Chooses which empty state to show from the device list alone, based on whether any hub and any
 * light strip are present, and is packaged as an RxJava BiFunction.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.hubs.models.HubWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.wrapper.Optional

import io.reactivex.rxjava3.functions.BiFunction

internal object AttributedScenesUsecaseImplQueryEmptyStateForCurrentHome :
    BiFunction<Optional<HomeWithState>, List<DeviceWithState>, EmptyState> {
    override fun apply(
        currentHome: Optional<HomeWithState>,
        devicesWithState: List<DeviceWithState>
    ): EmptyState {
        val hubs = devicesWithState.filterIsInstance<HubWithState>()
        val lightStrips = devicesWithState.filterIsInstance<LightStripWithState>()

        // Hubs are checked first. An empty list gives TRANSFORMER, one hub and no light strips
        // gives FIXTURE, and at least one of each gives NONE.
        return if (hubs.isEmpty()) EmptyState.TRANSFORMER
        else if (lightStrips.isEmpty()) EmptyState.FIXTURE
        else EmptyState.NONE
    }
}
