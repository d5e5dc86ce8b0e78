// Stand-in for the SDK's missing class AylaBleAdvertisementData: what a BLE device advertised.
package com.mitenia.aylasdk.localdevice.ble;

public class AylaBleAdvertisementData {
    private final byte[] scanRecord;
    private final int rssi;

    public AylaBleAdvertisementData(byte[] scanRecord, int rssi) {
        this.scanRecord = scanRecord;
        this.rssi = rssi;
    }

    public byte[] getScanRecord() { return scanRecord; }
    public int getRssi() { return rssi; }
    public java.util.Map<android.os.ParcelUuid, byte[]> getServiceData() { return ScanRecordHelper.parseFromBytes(scanRecord).getServiceData(); }
}
