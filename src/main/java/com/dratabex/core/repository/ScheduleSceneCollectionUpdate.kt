/*
 * Gives package code access to sceneCollectionUpdate through an extension on ExperienceRepository,
 * and forwards every argument unchanged.
 */
package com.dratabex.core.repository

import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.model.AylaCollection

internal fun ExperienceRepository.scheduleSceneCollectionUpdate(
        newCollectionData: AylaCollection,
        oldCollectionData: AylaCollection,
        aylaRule: AylaRule,
        returnResult: (AylaCollection?) -> Unit) {
    sceneCollectionUpdate(newCollectionData, oldCollectionData, aylaRule, returnResult)
}
