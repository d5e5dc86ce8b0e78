/*
 * Holds home-creation form input in one HomesData object and fills it one field at a time,
 * validating each value with ValidationsUtility. capturedHomesCreation routes a value to a field
 * by its type key, and homesInfoForCreation exposes the accumulated object as an Observable.
 */
package com.mitenia.usecaselib_android.features.homes.datasource

import android.util.Log
import androidx.datastore.preferences.protobuf.Empty
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable

class HomesDataSource(private val sdkInteractor: SdkInteractor) {

    /**
     * All three methods write to this same instance, and homesInfoForCreation emits this same
     * reference, so later writes show through earlier emissions.
     */
    var homesDataObj: HomesData = HomesData()

    /**
     * Returns null, and stores nothing, when type matches none of the six keys. A matching value
     * is stored before it is validated, so invalid input still overwrites the field.
     */
    fun capturedHomesCreation(home: String, type: String): FormValidationResult<Empty>? {

        var result: FormValidationResult<Empty>? = null
        Log.d(HomesConstants.ADDRESS, "capturedHomesCreation:type:  $type")
        // store the value in the field named by type and validate it

        if (type == HomesConstants.ADDRESS) {
            homesDataObj.address = home
            result = ValidationsUtility.validateAddress(home)
        } else if (type == HomesConstants.COUNTRY) {
            homesDataObj.country = home
            result = ValidationsUtility.validateCountry(home)
        } else if (type == HomesConstants.CITY) {
            homesDataObj.city = home
            result = ValidationsUtility.validateCity(home)

        } else if (type == HomesConstants.ZIP) {
            homesDataObj.zipCode = home
            result = ValidationsUtility.validateZipCode(home)

        } else if (type == HomesConstants.STATE) {
            homesDataObj.state = home
            result = ValidationsUtility.validateState(home)


        } else if (type == HomesConstants.HOME_NAME) {
            homesDataObj.homesName = home
            result = ValidationsUtility.validateHomesName(home)
        }

        return result

    }

    /**
     * Emits the home data captured so far.
     */
    fun homesInfoForCreation(): Observable<HomesData> {

        // Each subscription receives the object as it is at that moment.
        return Observable.create { emitter ->
            emitter.onNext(homesDataObj)
        }

    }

    /**
     * Writes the same homesName field as the HOME_NAME path, but calls validateHomeName, which
     * returns ValidationConstants rather than a FormValidationResult.
     */
    fun validateHomeName(name: String): ValidationsUtility.ValidationConstants {
        homesDataObj.homesName = name
        return ValidationsUtility.validateHomeName(name)

    }

}
