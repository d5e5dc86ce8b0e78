/*
 * Key selector of the (SourceGroup) -> Comparable shape that compareBy accepts; it orders groups
 * by name.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.group.model.SourceGroup

/**
 * @suppress
 */
internal

object SortGroupsByName : (SourceGroup) -> Comparable<*> {
    override fun invoke(it: SourceGroup): Comparable<*> {
        return it.name
    }
}
