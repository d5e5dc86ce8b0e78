/*
 * Works out the user's permission level for the current household and publishes it in two places,
 * the currentPermissionStatus LiveData and the static Permission.PERMESSION string. An owner of
 * the current household is settled at once. Anyone else is first set to USE, and then the first
 * household returned by shareRepository.receivedHouseholds decides the final level. Callers either
 * observe the LiveData or pass a callback to checkCurrentPermission.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.model.household.Permission
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.getTAG
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecurityRepository @Inject constructor(
    private val shareRepository: ShareRepository,
    private val householdRepository: HouseholdRepository
): DeviceRepository() {

    /**
     * Holds NONE until checkCurrentPermission first runs. Writes go through value, which LiveData
     * allows only on the main thread.
     */
    val currentPermissionStatus: MutableLiveData<PermissionStatus> =
        MutableLiveData(PermissionStatus.NONE)

    /**
     * The callback runs on the owner path and when receivedHouseholds succeeds. The error path
     * returns without calling it.
     */
    fun checkCurrentPermission(callback: ((PermissionStatus) -> Unit)? = null) {
        // A null current household, or an isOwner of null or false, gives USE, so only an explicit
        // true gives OWNER.
        val householdPermission =
            when {
                householdRepository.currentHousehold?.isOwner == true -> PermissionStatus.OWNER
                else -> PermissionStatus.USE
            }
        if (householdPermission == PermissionStatus.OWNER) {
            currentPermissionStatus.value = PermissionStatus.OWNER
            Permission.PERMESSION = PermissionStatus.OWNER.toString()
            callback?.invoke(PermissionStatus.OWNER)
            return
        }
        // This provisional USE is what observers see until the received-households lookup answers.
        currentPermissionStatus.value = PermissionStatus.USE
        Permission.PERMESSION = PermissionStatus.USE.toString()
        // Only the first entry's operation counts. An empty list gives a null operation, which
        // takes the else branch.
        shareRepository.receivedHouseholds(
            onSuccess = {
                val operation = it.firstOrNull()?.operation
                when (operation) {
                    "read" -> {
                        // A "read" share lowers the level below USE to NONE.
                        currentPermissionStatus.value =
                            PermissionStatus.NONE
                        Permission.PERMESSION = PermissionStatus.NONE.toString()
                    }
                    "write" -> {
                        currentPermissionStatus.value =
                            PermissionStatus.USE
                        Permission.PERMESSION = PermissionStatus.USE.toString()
                    }
                    else -> {
                        // Permission.PERMESSION is set to USE before the lookup, so an earlier
                        // OWNER result does not apply here.
                        if (Permission.PERMESSION == PermissionStatus.OWNER.toString()) {
                            currentPermissionStatus.value =
                                PermissionStatus.OWNER
                        } else {
                            currentPermissionStatus.value =
                                PermissionStatus.USE
                        }
                    }
                }
                callback?.invoke(currentPermissionStatus.value!!)
            },
            onError = {

                Log.d(getTAG(), it)
            }
        )


    }
}
