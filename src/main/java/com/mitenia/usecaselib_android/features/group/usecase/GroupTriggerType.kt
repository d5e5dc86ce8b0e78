/*
 * Two group trigger kinds, with lowercase constant names.
 */
package com.mitenia.usecaselib_android.features.group.usecase

enum class GroupTriggerType {
    automatic,
    manual
}
