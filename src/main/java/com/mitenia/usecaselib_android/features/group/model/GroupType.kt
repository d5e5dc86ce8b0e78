/*
 * Enumerates three group kinds; the constant names are all lowercase.
 */
package com.mitenia.usecaselib_android.features.group.model

enum class GroupType {
    homogeneous,heterogeneous,none
}
