/*
 * Exposes the voice assistant feature's screen values and use case to the rest of the app. Each
 * tag is built once, when the module is constructed, from the module id and one DependencyTag
 * string. Each screen property resolves its tag from the container on every read and casts the
 * result to String. setDependencyContainer must run before any screen property is read, or the
 * lateinit access throws. The presenter, dependency and initial-data hooks have empty bodies here.
 */
package com.dratabex.noma

import com.mitenia.usecaselib_android.features.voiceassistant.domain.usecase.VoiceAssistantUsecaseInterface

class VoiceAssistantModule: Module() {

    private val voiceAssistantPresenterTag = AppModule.getTag(VoiceAssistantConstants.MODULE_ID, VoiceAssistantConstants.DependencyTag.presenter.tagname)

    private val routerTag = AppModule.getTag(VoiceAssistantConstants.MODULE_ID, VoiceAssistantConstants.DependencyTag.router.tagname)
    private val voiceAssistantIntroductionScreenTag = AppModule.getTag(VoiceAssistantConstants.MODULE_ID, VoiceAssistantConstants.DependencyTag.list.tagname)
    private val alexaInformationScreenTag = AppModule.getTag(VoiceAssistantConstants.MODULE_ID, VoiceAssistantConstants.DependencyTag.alexa.tagname)
    private val googleHomeInfoScreenTag = AppModule.getTag(VoiceAssistantConstants.MODULE_ID, VoiceAssistantConstants.DependencyTag.google_home.tagname)
    private val googleHomeConsentScreenTag = AppModule.getTag(VoiceAssistantConstants.MODULE_ID, VoiceAssistantConstants.DependencyTag.google_flip.tagname)
    private val desktopAppInfoScreenTag = AppModule.getTag(VoiceAssistantConstants.MODULE_ID, VoiceAssistantConstants.DependencyTag.desktop_app.tagname)
    private val razerChromaInfoScreenTag = AppModule.getTag(VoiceAssistantConstants.MODULE_ID, VoiceAssistantConstants.DependencyTag.razer_chroma.tagname)

    /**
     * Walks the application's module graph on every read, so it returns whatever use case that
     * graph holds at the time; the cast throws if the application is not a NomaApplication.
     */
    val voiceAssistantUsecase:VoiceAssistantUsecaseInterface get() = (AppContainer.application as NomaApplication).appModule.ftUsecaseLibraryModule.voiceAssistantModule.usecase


    /**
     * A null or non-String result from resolve makes the cast throw.
     */
    val ftvoiceAssistantIntroductionScreen:String  get() = container.resolve(voiceAssistantIntroductionScreenTag) as String
    val ftalexaInformationScreen:String get() = container.resolve(alexaInformationScreenTag) as String
    val ftGoogleHomeInfoScreen:String get()= container.resolve(googleHomeInfoScreenTag) as String

    val ftDesktopAppInfoScreen:String get()= container.resolve(desktopAppInfoScreenTag) as String
    val ftRazerChromaInfoScreen:String get()= container.resolve(razerChromaInfoScreenTag) as String

    /**
     * This value is looked up under the google_flip tag, not the google_home tag.
     */
    val ftGoogleHomeConsentScreen:String get()=  container.resolve(googleHomeConsentScreenTag) as String

    lateinit var container:AppDependencyContainer


    /**
     * Only the first container is kept and later calls are ignored, so every screen property keeps
     * resolving from the same container.
     */
    fun setDependencyContainer(container: AppDependencyContainer) {
        if (!this::container.isInitialized)
        {
            this.container =  container
        }
    }

    override fun registerPresenter() {
    }

    override fun registerDependencies() {


    }

    override fun fetchInitialData() {

    }

    /**
     * The !! throws if the config source has no title for this module id.
     */
    val title: String get() = AppContainer.ftConfigDataSource.getScreenTitle(VoiceAssistantConstants.MODULE_ID)!!

}
