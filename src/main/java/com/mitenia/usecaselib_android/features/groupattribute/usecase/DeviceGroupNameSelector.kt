/*
 * Maps an attributed group to its name, passable as a plain function from group to nullable
 * string.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState

internal object DeviceGroupNameSelector : (AttributedGroupWithState) -> String? {

    override fun invoke(group: AttributedGroupWithState): String? {
        return group.name
    }

}
