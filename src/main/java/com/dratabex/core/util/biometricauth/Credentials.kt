package com.dratabex.core.util.biometricauth

/** Sign-in credentials kept encrypted for biometric sign-in. */
data class Credentials(val email: String, val password: String) {
    /** The email with all but the first letter of its name part hidden, e.g. "j***@mail.com". */
    val privateEmail: String
        get() = email.indexOf('@').let { at -> if (at > 1) email.replaceRange(1, at, "***") else email }
}

class CredentialNotFoundException(message: String) : Exception(message)
