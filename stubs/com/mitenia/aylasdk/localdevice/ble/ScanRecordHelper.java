// Stand-in for the SDK's missing class ScanRecordHelper: reads the fields of a BLE advertisement.
package com.mitenia.aylasdk.localdevice.ble;

import android.os.ParcelUuid;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class ScanRecordHelper {
    private String _localName;
    private final List<ParcelUuid> _serviceUuids = new ArrayList<>();
    private final Map<ParcelUuid, byte[]> _serviceData = new HashMap<>();

    private static ParcelUuid uuid16(byte[] b, int at) {
        int v = (b[at] & 0xff) | ((b[at + 1] & 0xff) << 8);
        return new ParcelUuid(UUID.fromString(String.format(Locale.US, "0000%04x-0000-1000-8000-00805f9b34fb", v)));
    }

    public static ScanRecordHelper parseFromBytes(byte[] bytes) {
        ScanRecordHelper r = new ScanRecordHelper();
        int i = 0;
        while (bytes != null && i < bytes.length) {
            int len = bytes[i] & 0xff;
            if (len == 0 || i + len >= bytes.length + 1) break;
            int type = bytes[i + 1] & 0xff;
            int start = i + 2;
            int end = Math.min(i + 1 + len, bytes.length);
            // Only 16-bit service UUIDs (types 0x02 and 0x03) and 16-bit service data (0x16) are
            // read here; 32-bit and 128-bit UUID fields fall to default and are skipped, whereas
            // Android's ScanRecord.parseFromBytes also decodes those sizes.
            switch (type) {
                case 0x02: case 0x03:
                    for (int k = start; k + 1 < end; k += 2) r._serviceUuids.add(uuid16(bytes, k));
                    break;
                case 0x08: case 0x09:
                    r._localName = new String(bytes, start, end - start, StandardCharsets.UTF_8);
                    break;
                case 0x16:
                    if (end - start >= 2) r._serviceData.put(uuid16(bytes, start), Arrays.copyOfRange(bytes, start + 2, end));
                    break;
                default:
                    break;
            }
            i += len + 1;
        }
        return r;
    }

    public String getLocalName() { return _localName; }
    public List<ParcelUuid> getServiceUuids() { return _serviceUuids; }
    public Map<ParcelUuid, byte[]> getServiceData() { return _serviceData; }
}
