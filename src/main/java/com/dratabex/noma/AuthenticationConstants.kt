/*
 * Groups the authentication feature's string constants: a dependency-tag version, tag names,
 * password and email validation keys, and the module id and template names.
 */
package com.dratabex.noma

class AuthenticationConstants {

    enum class DependencyTagVersion(val tagversion: String) {
        HFT_1_0("hft-1.0"),

    }

    /**
     * Authentication dependency tags
     * */
    enum class DependencyTag(val tagname: String) {
        /**
         * Each tagname equals its constant's name. AuthenticationModule passes tagname, not name,
         * to AppModule.getTag.
         */
        router("router"),
        presenter("presenter"),
        signup("signup"),
        signin("signin"),
        forgotpassword_resend_email("forgotpassword_resend_email"),
        forgotpassword("forgotpassword"),
        resetpassword("resetpassword"),
        resetpassword_confirmation("resetpassword_confirmation"),
        account_verification("account_verification"),
        verification_code("verification_code"),
        authenticationHomeScreen("authenticationHomeScreen"),
        userAgreementScreen("userAgreementScreen"),
        registerNameScreen("registerNameScreen"),
        startScreen("startScreen"),
        ;
    }

    object AuthenticationConstants {
        /**
         * These are declared var, so any code can reassign these keys at runtime.
         */
        var EIGHT_CHAR = "8char"
        var UPPER_CASE = "upper_case"
        var LOWER_CASE = "lower_case"
        var NUMBER = "number"
        var VALID_PASSWORD = "valid_password"
        var VALID_EMAIL = "valid_email"
    }

    companion object {
        /**
         * Used as the first argument to every AppModule.getTag call in AuthenticationModule.
         */
        const val MODULE_ID = "authentication"
        const val ResetPassword = "reset_password_template"
        const val CreateAccountConfirmation = "new_account_template"
    }
}
