// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh;

import java.util.UUID;

/** Beacon type 0: device UUID (16 octets), OOB information (2), optional URI hash (4). */
public class UnprovisionedBeacon extends MeshBeacon {
    UnprovisionedBeacon(byte[] beaconData) {
        super(beaconData);
        if (beaconData.length < 19) {
            throw new IllegalArgumentException("Short unprovisioned device beacon");
        }
    }

    public UUID getUuid() {
        return MeshManagerApi.uuid(beaconData, 1);
    }
}
