/*
 * Supplies string tags used to look up dependencies such as routers, presenters and screens. Most
 * tags are lazy properties that call getTagName with a literal module id, a type tagname and a
 * version tagversion from that module's constants, joining the three with underscores. The rest
 * are fixed literals equal to the property name. Lazy values are computed on first read and then
 * cached, so the constants are read only when a tag is first used. Each generated tag here uses
 * the HFT_1_0 version of its own module, so changing that version changes every tag built from it.
 */
package com.dratabex.noma

/**
 * As a Kotlin object this is one shared instance, so tags are read as DependencyTag.name from
 * anywhere, while getTagName is internal and callable only within this module.
 */
object DependencyTag {

    //region home fragments
    val homeScreen = "homeScreen"
    /**
     * If the router tagname were r and the version v, this tag would be homes_r_v; the homes id is
     * a literal repeated on each homes line, so all of them must be changed together.
     */
    val homesRouter by lazy { getTagName("homes", HomesConstants.DependencyTag.router.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    /**
     * Router and presenter differ only in the type tagname, so those two constants must hold
     * different strings or the tags collide.
     */
    val homesPresenter by lazy { getTagName("homes", HomesConstants.DependencyTag.presenter .tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    /**
     * The selection list screen takes the homes list tagname; the voice assistant introduction
     * screen also uses a list tagname, but the differing homes_ and voice_assistant_ prefixes keep
     * the two tags apart.
     */
    val homeSelectListScreen by lazy { getTagName("homes", HomesConstants.DependencyTag.list.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val homeEditScreen by lazy { getTagName("homes", HomesConstants.DependencyTag.edit.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val homeEditListScreen by lazy { getTagName("homes", HomesConstants.DependencyTag.editlist.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val homesAddressEditScreen by lazy { getTagName("homes", HomesConstants.DependencyTag.address_edit.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val homesAddressCreateScreen by lazy { getTagName("homes", HomesConstants.DependencyTag.address_create.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val homesNameCreateScreen by lazy { getTagName("homes", HomesConstants.DependencyTag.name_create.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val homesNameUpdateScreen by lazy { getTagName("homes", HomesConstants.DependencyTag.name_update.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val homesDeleteConformationScreen by lazy { getTagName("homes", HomesConstants.DependencyTag.delete_conformation.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    /**
     * This screen sits in the homes group, so its tag starts with homes_ and is built from
     * HomesConstants.
     */
    val countryStateListScreen by lazy { getTagName("homes", HomesConstants.DependencyTag.country_state_name.tagname, HomesConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    //endregion
    //region Authentication Fragment
    val authenticationRouter by lazy{ getTagName("authentication", AuthenticationConstants.DependencyTag.router.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    /**
     * Authentication tags follow the homes pattern with the literal id authentication and
     * AuthenticationConstants, giving tags of the form authentication_type_version.
     */
    val authenticationPresenter by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.presenter.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val ftSignInScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.signin.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val ftStartScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.startScreen.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val authenticationHomeScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.authenticationHomeScreen.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val userAgreementScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.userAgreementScreen.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val registerNameScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.registerNameScreen.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val ftSignUpScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.signup.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val ftAccountVerifyScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.account_verification.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val ftForgotPasswordScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.forgotpassword.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val ftVerificationCodeScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.verification_code.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    /**
     * Built from the forgotpassword_resend_email tagname rather than forgotpassword, so it differs
     * from ftForgotPasswordScreen whenever those two tagnames differ.
     */
    val ftCopilotForgotPasswordResend by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.forgotpassword_resend_email.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val ftResetPasswordScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.resetpassword.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    val ftResetPasswordConfirmationScreen by lazy { getTagName("authentication", AuthenticationConstants.DependencyTag.resetpassword_confirmation.tagname, AuthenticationConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    //endregion

    //region Lightstrips Fragments
    val lightstripsRouter = "lightstripsRouter"
    /**
     * Lightstrips tags are plain literals rather than getTagName results, so they carry no module
     * prefix or version and stay fixed when a version constant changes.
     */
    val lightstripsPresenter = "lightstripsPresenter"
    val ftEditEffectScreen = "ftEditEffectScreen"
    val otaUpdateScreen = "otaUpdateScreen"
    //endregion

    //region Voice Assistant
    val voiceAssistantRouter by lazy{ getTagName("voice_assistant", VoiceAssistantConstants.DependencyTag.router.tagname, VoiceAssistantConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    /**
     * The id voice_assistant itself contains an underscore, so splitting one of these tags on
     * underscores does not give back its three parts.
     */
    val voiceAssistantPresenter by lazy { getTagName("voice_assistant", VoiceAssistantConstants.DependencyTag.presenter.tagname, VoiceAssistantConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    /**
     * Unlike the rest of this group, this tag is a plain literal, so it has no voice_assistant
     * prefix and no version.
     */
    val ftAppToAppScreen = "ftAppToAppScreen"
    val ftRazerChromaInfoScreen by lazy { getTagName("voice_assistant", VoiceAssistantConstants.DependencyTag.razer_chroma.tagname, VoiceAssistantConstants.DependencyTagVersion.HFT_1_0.tagversion)  }
    val ftDesktopAppInfoScreen by lazy { getTagName("voice_assistant", VoiceAssistantConstants.DependencyTag.desktop_app.tagname, VoiceAssistantConstants.DependencyTagVersion.HFT_1_0.tagversion)  }
    val ftGoogleHomeInfoScreen by lazy { getTagName("voice_assistant", VoiceAssistantConstants.DependencyTag.google_home.tagname, VoiceAssistantConstants.DependencyTagVersion.HFT_1_0.tagversion)  }
    val ftalexaInformationScreen by lazy { getTagName("voice_assistant", VoiceAssistantConstants.DependencyTag.alexa.tagname, VoiceAssistantConstants.DependencyTagVersion.HFT_1_0.tagversion)  }

    val ftvoiceAssistantIntroductionScreen by lazy { getTagName("voice_assistant", VoiceAssistantConstants.DependencyTag.list.tagname, VoiceAssistantConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    /**
     * Like each lazy tag, this string is built on first read, and the same cached value is
     * returned on every later read.
     */
    val ftVoiceAssistantGoogleConsentScreen by lazy { getTagName("voice_assistant", VoiceAssistantConstants.DependencyTag.google_flip.tagname, VoiceAssistantConstants.DependencyTagVersion.HFT_1_0.tagversion) }
    //endregion

    internal fun getTagName(id : String ,type: String,version : String): String =
        "${id}_${type}_${version}"

}
