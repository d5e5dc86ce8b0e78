/*
 * Describes a change to a source list: either the added or updated items themselves, or the string
 * ids of removed items.
 */
package com.mitenia.usecaselib_android.wrapper.actors

sealed class SourceListChangedEvent<SourceItemModel> {
    data class AddedOrUpdated<SourceItemModel>(val items: List<SourceItemModel>) :
        SourceListChangedEvent<SourceItemModel>()

    data class Removed<SourceItemModel>(val ids: List<String>) :
        SourceListChangedEvent<SourceItemModel>()
}
