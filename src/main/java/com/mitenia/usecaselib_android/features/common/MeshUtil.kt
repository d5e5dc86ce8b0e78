/*
 * Reads the service-data bytes for one service UUID from a scan result; a null result, a null scan
 * record or an absent entry gives null.
 */
package com.mitenia.usecaselib_android.features.common

import android.os.ParcelUuid
import java.util.UUID
import no.nordicsemi.android.support.v18.scanner.ScanResult

object MeshUtil {
    fun getServiceData(result: ScanResult?,serviceUuid : UUID): ByteArray? {
        return result?.scanRecord?.getServiceData(ParcelUuid(serviceUuid))
    }
}
