/*
 * Carries four optional sign-up strings (mail, password, first and last name) to a navigation
 * destination and back out, using the same four string keys for a Bundle and for a
 * SavedStateHandle. The two writers store every field, nulls included, and the two companion
 * readers rebuild the data class from those keys. A round trip therefore gives back an equal
 * instance. On read, a key that is absent becomes null, which is also each field's default.
 */
package com.dratabex.noma.ui.signupconfirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field is nullable and defaults to null, so the args can be built with any subset of
 * values, or with none.
 */
data class SignUpConfirmationFragmentArgs(
    val userMail: String? = null,
    val password: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
) : NavArgs {
    /**
     * putString stores null values too, so all four keys are present in the result even when a
     * field is null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userMail", this.userMail)
        result.putString("password", this.password)
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle can read what this produces.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userMail", this.userMail)
        result.set("password", this.password)
        result.set("firstName", this.firstName)
        result.set("lastName", this.lastName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpConfirmationFragmentArgs {
            // The class loader is set before any read, so the Bundle's contents are unparcelled
            // with this class's loader.
            bundle.setClassLoader(SignUpConfirmationFragmentArgs::class.java.classLoader)
            val __userMail : String?
            if (bundle.containsKey("userMail")) {
                __userMail = bundle.getString("userMail")
            } else {
                __userMail = null
            }
            val __password : String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
            } else {
                __password = null
            }
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName")
            } else {
                __firstName = null
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
            } else {
                __lastName = null
            }
            // The arguments are positional and must stay in constructor order: mail, password,
            // first name, last name.
            return SignUpConfirmationFragmentArgs(__userMail, __password, __firstName, __lastName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SignUpConfirmationFragmentArgs {
            // Same per-key rule as fromBundle; a missing key maps to null.
            val __userMail : String?
            if (savedStateHandle.contains("userMail")) {
                __userMail = savedStateHandle["userMail"]
            } else {
                __userMail = null
            }
            val __password : String?
            if (savedStateHandle.contains("password")) {
                __password = savedStateHandle["password"]
            } else {
                __password = null
            }
            val __firstName : String?
            if (savedStateHandle.contains("firstName")) {
                __firstName = savedStateHandle["firstName"]
            } else {
                __firstName = null
            }
            val __lastName : String?
            if (savedStateHandle.contains("lastName")) {
                __lastName = savedStateHandle["lastName"]
            } else {
                __lastName = null
            }
            return SignUpConfirmationFragmentArgs(__userMail, __password, __firstName, __lastName)
        }
    }
}
