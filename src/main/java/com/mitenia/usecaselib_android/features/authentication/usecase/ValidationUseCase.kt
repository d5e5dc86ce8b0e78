/*
 * Validates user form input for sign-up, sign-in, password change and profile update by passing
 * each field to FormValidations and wrapping the outcome in a NetworkResponse, delivered through
 * an RxJava Observable or a coroutine Flow. Each multi-field method runs its checks in a fixed
 * order, stores every outcome in the shared validationResult field, and returns at the first
 * failure. getResult then turns whatever that field holds into an Error or a Success. The field
 * keeps only the latest outcome and is read when a subscriber or collector attaches, so the
 * returned stream should be consumed before another method runs on the same instance.
 */
package com.mitenia.usecaselib_android.features.authentication.usecase

import com.mitenia.aylasdk.AylaUser
import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants
import com.mitenia.usecaselib_android.features.authentication.datasource.UserData
import com.mitenia.usecaselib_android.features.common.NetworkResponse

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidationUseCase {

    /**
     * Holds the outcome of the most recent check from any method. Its successful flag is forced
     * non-null with !!, so a result must be assigned before getResult or a flow builder reads it.
     */
    var validationResult: ValidationResult? = null

    /**
     * Checks first name, last name, email, then password with flag true, in that order. Each field
     * is trimmed, and a null field is treated as an empty string. Example: a blank last name
     * passes the first-name step and returns the last-name Error without reaching the email check.
     */
    fun signUpValidateFields(user: AylaUser): Observable<NetworkResponse<ValidationResult>> {
        validationResult = FormValidations()
            .validateCommonFields(
                user.firstname?.trim() ?: "",
                AuthenticationConstants.FIRST_NAME
            )
        // Returning here leaves the failing field's result in validationResult, which is what
        // getResult reports.
        if (validationResult?.successful!!.not()) {
            return getResult()
        }

        validationResult = FormValidations()
            .validateCommonFields(
                user.lastname?.trim() ?: "",
                AuthenticationConstants.LAST_NAME
            )
        if (validationResult?.successful!!.not()) {
            return getResult()
        }

            validationResult = FormValidations()
            .validateEmail(user.email?.trim() ?: "")
        if (validationResult?.successful!!.not()) {
            return getResult()
        }

            validationResult = FormValidations()
            .validatePassword(user.password?.trim() ?: "", true)
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = FormValidations().validateEmail(user.email?.trim() ?: "")
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = FormValidations().validatePassword(user.password?.trim() ?: "", true)
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        // Replaces the last passing check's result with a fresh success that has an empty message.
        validationResult = ValidationResult(true, "")
        return getResult()
    }

    /**
     * Same trimmed email and password steps as sign-up, without the name checks.
     */
    fun signUpEmailPassword(user: AylaUser): Observable<NetworkResponse<ValidationResult>> {
        validationResult = FormValidations().validateEmail(user.email?.trim() ?: "")
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = FormValidations().validatePassword(user.password?.trim() ?: "", true)
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = ValidationResult(true, "")

        return getResult()
    }

    /**
     * Fields are not trimmed here, unlike sign-up, so surrounding spaces reach FormValidations.
     * The combined email-and-password check runs first, then each field on its own, with password
     * using flag false.
     */
    fun signInValidateFields(user: AylaUser): Observable<NetworkResponse<ValidationResult>> {
        validationResult = FormValidations().validateEmailAndPassword(
            user.email ?: "", user.password ?: ""
        )
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult =
            FormValidations().validateEmail(user.email ?: "")
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult =
            FormValidations().validatePassword(user.password ?: "", false)
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = ValidationResult(true, "")

        return getResult()
    }

    /**
     * Same three steps as the AylaUser overload, applied to UserData.
     */
    fun signInValidateFields(user: UserData): Observable<NetworkResponse<ValidationResult>> {
        validationResult = FormValidations().validateEmailAndPassword(
            user.email ?: "", user.password ?: ""
        )
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult =
            FormValidations().validateEmail(user.email ?: "")
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult =
            FormValidations().validatePassword(user.password ?: "", false)
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = ValidationResult(true, "")

        return getResult()
    }

    /**
     * Returns a cold Flow whose builder reads validationResult when collected. It emits exactly
     * one Error carrying the failed result, or one Success with a fresh result.
     */
    fun validateEmail(email: String): Flow<NetworkResponse<ValidationResult>> {
        validationResult = FormValidations().validateEmail(email)

        if (validationResult?.successful!!.not()) {
            return flow {
                emit(NetworkResponse.Error<ValidationResult>(validationResult!!, ""))
            }
        } else {
            validationResult = ValidationResult(true, "")

            return flow {
                emit(NetworkResponse.Success<ValidationResult>(validationResult!!))
            }
        }
    }

    /**
     * Mirrors validateEmail, but checks the password with flag true.
     */
    fun validatePassword(password: String): Flow<NetworkResponse<ValidationResult>> {
        validationResult = FormValidations().validatePassword(password, true)

        if (validationResult?.successful!!.not()) {
            return flow {
                emit(NetworkResponse.Error<ValidationResult>(validationResult!!, ""))
            }
        } else {
            validationResult = ValidationResult(true, "")

            return flow {
                emit(NetworkResponse.Success<ValidationResult>(validationResult!!))
            }
        }
    }

    /**
     * Runs a single password check with flag true and reports it through getResult.
     */
    fun validateChangePassword(password: String): Observable<NetworkResponse<ValidationResult>> {

        validationResult = FormValidations().validatePassword(password, true)
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = ValidationResult(true, "")
        return getResult()
    }

    /**
     * Uses plain case-sensitive equality with no trimming, so "abc" and "abc " count as different.
     */
    fun isPasswordConfirmed(newPassword: String, confirmNewPassword: String): Boolean {
        if (newPassword != confirmNewPassword)
            return false
        return true
    }

     /**
      * Checks phone, first name, last name, city, zip and state in that order, stopping at the
      * first failure. When all pass, the state check's own result is emitted as the Success
      * instead of a freshly built one.
      */
     fun updateProfileValidateFields(user: AylaUser): Observable<NetworkResponse<ValidationResult>> {
        validationResult = FormValidations()
            .validatePhone(user.phone ?: "".trim())

        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = FormValidations()
            .validateCommonFields(
                user.firstname?.trim() ?: "",
                AuthenticationConstants.FIRST_NAME
            )
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = FormValidations()
            .validateCommonFields(
                user.lastname?.trim() ?: "",
                AuthenticationConstants.LAST_NAME
            )
        if (validationResult?.successful!!.not()) {
            return getResult()
        }
        validationResult = FormValidations()
            .validateCommonFields(user.city?.trim() ?: "", AuthenticationConstants.CITY)
        if (validationResult?.successful!!.not()) {
            return getResult()
        }

         validationResult = FormValidations()
             .validateCommonFields(user.zip?.trim() ?: "", AuthenticationConstants.ZIP)
         if (validationResult?.successful!!.not()) {
             return getResult()
         }

         validationResult = FormValidations()
             .validateCommonFields(user.state?.trim() ?: "", AuthenticationConstants.STATE)
         if (validationResult?.successful!!.not()) {
             return getResult()
         }
         return getResult()
     }


    // Emits the latest validation result as an Error or a Success response
    private fun <T> getResult(): Observable<NetworkResponse<T>> {
        // Observable.create defers the read: validationResult is examined when a subscriber
        // attaches, not when getResult is called. Another validation on the same instance before
        // subscription therefore changes what is emitted. Error receives the result with an empty
        // string; Success unwraps it with !!.
        return Observable.create<NetworkResponse<T>> { emitter ->
            if (validationResult?.successful!!.not()) {
                emitter.onNext(NetworkResponse.Error<T>(validationResult, ""))
            } else {
                emitter.onNext(NetworkResponse.Success<T>(validationResult!!))
            }
        }
    }
}
