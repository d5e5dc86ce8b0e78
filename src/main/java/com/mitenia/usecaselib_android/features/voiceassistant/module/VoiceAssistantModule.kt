/*
 * Builds the voice-assistant layers inside the shared DependencyContainer: first the source and
 * data source, then the repository, then the use case. Each step finds what the previous one
 * registered by taking the container's first entry of the needed interface type and casting it.
 * The steps must therefore run in that order. If nothing matches, firstOrNull gives null and the
 * cast to a non-null type throws. The Alexa and Google data are only passed on to the use case.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.voiceassistant.data.datasource.VoiceAssistantDataSource
import com.mitenia.usecaselib_android.features.voiceassistant.data.datasource.VoiceAssistantDataSourceInterface
import com.mitenia.usecaselib_android.features.voiceassistant.data.repositories.VoiceAssistantRepository
import com.mitenia.usecaselib_android.features.voiceassistant.data.repositories.VoiceAssistantRepositoryInterface
import com.mitenia.usecaselib_android.features.voiceassistant.domain.usecase.VoiceAssistantUsecase
import com.mitenia.usecaselib_android.features.voiceassistant.domain.usecase.VoiceAssistantUsecaseInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.AlexaData
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.GoogleData
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.ISourceVoiceAssistant
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.ISourceVoiceAssistantInterface

class VoiceAssistantModule(
    private val dependencyContainer: DependencyContainer,
    private val alexaData: AlexaData?,
    private val googleData: GoogleData?
) :
    VoiceAssistantModuleInterface {
    /**
     * Searches the container on every read and throws until registerUsecase has run; if several
     * entries match, the first one wins.
     */
    override val usecase: VoiceAssistantUsecaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is VoiceAssistantUsecaseInterface } as VoiceAssistantUsecaseInterface
    override fun registerDataSources() {
        // An SdkInteractor must already be registered under this tag, or the cast fails.
        var sdkInteractor: SdkInteractor =
            (dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName)) as SdkInteractor
        val voiceAssistantSource = ISourceVoiceAssistant(sdkInteractor)
        dependencyContainer.registerDependency(voiceAssistantSource)


        // Uses the first entry implementing ISourceVoiceAssistantInterface; if the container
        // already held one, that earlier entry is used instead of the source registered just
        // above.
        val iSourceVoiceAssistantInterface =
            dependencyContainer.dependencies.firstOrNull { it is ISourceVoiceAssistantInterface } as ISourceVoiceAssistantInterface

        val voiceAssistantDataSource =
            VoiceAssistantDataSource(iSourceVoiceAssistantInterface)
        dependencyContainer.registerDependency(voiceAssistantDataSource)
    }

    override fun registerRepository() {
        val dataSource: VoiceAssistantDataSourceInterface =
            dependencyContainer.dependencies.firstOrNull { it is VoiceAssistantDataSourceInterface } as VoiceAssistantDataSourceInterface
        val repository = VoiceAssistantRepository(dataSource)
        dependencyContainer.registerDependency(repository)
    }

    override fun registerUsecase() {
        val interactor: VoiceAssistantRepositoryInterface =
            dependencyContainer.dependencies.firstOrNull { it is VoiceAssistantRepositoryInterface } as VoiceAssistantRepositoryInterface
        // Building the use case runs its init block, which writes the Alexa and Google settings
        // into VoiceConfig.
        val usecase = VoiceAssistantUsecase(interactor, alexaData, googleData)
        dependencyContainer.registerDependency(usecase)
    }

    /**
     * Each call looks up what the previous call registered, so this order cannot change.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun fetchInitialData() {
    }
}
