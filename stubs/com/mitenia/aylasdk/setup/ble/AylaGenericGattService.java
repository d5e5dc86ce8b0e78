// Stand-in for the SDK's missing class AylaGenericGattService: the GATT service the cloud's devices advertise.
package com.mitenia.aylasdk.setup.ble;

import java.util.UUID;

public class AylaGenericGattService {
    public static final UUID SERVICE_UUID = UUID.fromString("0000fe28-0000-1000-8000-00805f9b34fb");
}
