/*
 * An RxJava predicate that passes only provisionable BLE mesh devices whose id is non-null.
 */
package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice

import io.reactivex.rxjava3.functions.Predicate

/**
 * Stateless, so this one instance can be shared across streams.
 */
internal object HasDeviceIdPredicate : Predicate<BLEMeshProvisionableDevice> {
    override fun test(device: BLEMeshProvisionableDevice): Boolean {
        return device.id != null
    }
}
