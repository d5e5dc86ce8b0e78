/*
 * Pairs a transformer with its state as a DeviceWithState tagged DeviceType.transformer; base
 * fields such as id, name, otaStatus and deviceKey are copied once from the transformer passed in.
 */
package com.mitenia.usecaselib_android.features.transformers.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

class TransformerWithState(
    transformerState: TransformerState,
    transformer: Transformer
) : DeviceWithState(
        transformer.id,
        transformer.name,
        transformer.model,
        DeviceType.transformer,
        transformer.otaStatus,
        transformer.deviceKey,
        transformer.otaPer,
        transformer.isOTATobeRetried,
        transformer.parentId
    ) {
    /**
     * Reassigning this or transformer does not update the base fields copied at construction.
     */
    var transformerState: TransformerState = transformerState
    var transformer: Transformer = transformer
}
