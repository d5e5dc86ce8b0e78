/*
 * Two scene trigger kinds, automatic and manual, carrying no other data.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.model

enum class SceneTriggerType {
    automatic,
    manual
}
