/*
 * Key selector of the (SourceGroup) -> Comparable shape that compareBy accepts; it orders groups
 * by id.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.group.model.SourceGroup

/**
 * @suppress
 */
internal object SortGroupsById : (SourceGroup) -> Comparable<*> {
    override fun invoke(it: SourceGroup): Comparable<*> {
        return it.id
    }
}
