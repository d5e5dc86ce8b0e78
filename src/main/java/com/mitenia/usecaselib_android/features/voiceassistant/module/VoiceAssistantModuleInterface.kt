/*
 * Describes a voice-assistant child module: it exposes its use case, a step that registers its
 * dependencies, and a hook for loading initial data.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.voiceassistant.domain.usecase.VoiceAssistantUsecaseInterface

interface VoiceAssistantModuleInterface : ChildModuleInterface {
    val usecase: VoiceAssistantUsecaseInterface
    fun registerDependencies()
    fun fetchInitialData()
}
