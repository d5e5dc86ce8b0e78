/*
 * Registers the authentication presenter and router in a shared AppDependencyContainer, then hands
 * out those objects and screen identifiers by tag. Each tag is built once, when the module is
 * constructed, by passing MODULE_ID and a DependencyTag name to AppModule.getTag. Callers must
 * call setDependencyContainer first, then registerDependencies, and only then the getters, because
 * every getter resolves from the lateinit container. Use cases come from the NomaApplication's
 * appModule, reached through AppContainer.application.
 */
package com.dratabex.noma

import com.mitenia.usecaselib_android.features.authentication.usecase.AuthenticationUseCaseInterface

class AuthenticationModule : Module() {
    /**
     * Set once by setDependencyContainer; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container: AppDependencyContainer
    /**
     * Authentication  Screen Tags
     * */
    private val presenterTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.presenter.tagname)

    private val routerTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.router.tagname)

    private val signInTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.signin.tagname)

    private val startTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.startScreen.tagname)

    private val signupTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.signup.tagname)

    private val forgetPasswordTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.forgotpassword.tagname)

    private val verificationCodeTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.verification_code.tagname)

    private val forgetPasswordResendTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.forgotpassword_resend_email.tagname)

    private val resetPasswordTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.resetpassword.tagname)
    private val resetPasswordConfirmationTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.resetpassword_confirmation.tagname)
    private val accountVerifyScreenTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.account_verification.tagname)

    private val registerNameScreenTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.registerNameScreen.tagname)

    private val authenticationHomeScreenTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.authenticationHomeScreen.tagname)

    private val userAgreementScreenTag =
        AppModule.getTag(AuthenticationConstants.MODULE_ID, AuthenticationConstants.DependencyTag.userAgreementScreen.tagname)

    /**
     * Looks the use case up on every call instead of caching it. The cast throws if the
     * application is null or is not a NomaApplication.
     */
    fun getAuthenticationUsecase(): AuthenticationUseCaseInterface {
        return (AppContainer.application as NomaApplication).appModule.ftUsecaseLibraryModule.authenticationModule.usecase
    }

    /**
     * resolve throws NoSuchElementException for an unregistered tag, and the cast throws
     * ClassCastException if the stored object has another type. The same holds for every getter
     * below.
     */
    fun getAuthenticationPresenter(): AuthenticationPresenter {
        return container.resolve(presenterTag) as AuthenticationPresenter
    }

    fun getAuthenticationRouter(): FTAuthenticationRouter {
        return container.resolve(routerTag) as FTAuthenticationRouter
    }

    /**
     * Each screen getter expects a String stored under its tag. This class registers none of these
     * strings itself, so they must already be in the container before these getters are called.
     */
    fun getFtSignInScreen(): String {
        return container.resolve(signInTag) as String
    }

    fun getFtStartScreen(): String {
        return container.resolve(startTag) as String
    }

    fun getFtForgotPasswordScreen(): String {
        return container.resolve(forgetPasswordTag) as String
    }

    fun getFtVerificationCodeScreen(): String {
        return container.resolve(verificationCodeTag) as String
    }

    fun getFtCopilotForgotPasswordResend(): String {
        return container.resolve(forgetPasswordResendTag) as String
    }

    fun getFtResetPasswordScreen(): String {
        return container.resolve(resetPasswordTag) as String
    }

    fun getFtResetPasswordConfirmationScreen(): String {
        return container.resolve(resetPasswordConfirmationTag) as String
    }

    fun getFtSignUpScreen(): String {
        return container.resolve(signupTag) as String
    }

    fun getFtAccountVerifyScreen(): String {
        return container.resolve(accountVerifyScreenTag) as String
    }

    fun getRegisterNameScreen(): String {
        return container.resolve(registerNameScreenTag) as String
    }

    fun getAuthenticationHomeScreen(): String {
        return container.resolve(authenticationHomeScreenTag) as String
    }

    fun getUserAgreementScreen(): String {
        return container.resolve(userAgreementScreenTag) as String
    }

    /**
     * Only the first call takes effect; any later call, even with a different container, is
     * ignored.
     */
    fun setDependencyContainer(container: AppDependencyContainer){
        if(!this::container.isInitialized){
            this.container = container
        }
    }

    override fun registerDependencies() {
        registerPresenter()
    }

    /**
     * The router is registered before the presenter is built because the presenter's constructor
     * receives getAuthenticationRouter(), which reads the router back from the container. Since
     * register keeps the first instance per tag, a repeated call still constructs new objects but
     * stores neither of them.
     */
    override fun registerPresenter() {
        container.register(
            DependencyTag.authenticationRouter, FTAuthenticationRouter(
            )
        )
        // All constructor arguments are evaluated before register runs, and the !! on
        // AppContainer.application throws NullPointerException when the application is null.
        container.register(
            DependencyTag.authenticationPresenter,
            AuthenticationPresenter(
                (AppContainer.application as NomaApplication).appModule.ftUsecaseLibraryModule.authenticationModule.validationUsecase,
                (AppContainer.application as NomaApplication).appModule.ftUsecaseLibraryModule.authenticationModule.usecase,
                getAuthenticationRouter(),
                (AppContainer.application as NomaApplication).appModule.ftUsecaseLibraryModule.favouritesModule.getUsecase(),
                AppContainer.application!!
            )
        )
    }

    override fun fetchInitialData() {
    }
}
