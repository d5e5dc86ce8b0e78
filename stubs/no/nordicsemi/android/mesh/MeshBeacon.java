// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh;

import java.util.Arrays;

/** A mesh beacon as advertised: beacon type (0 unprovisioned device, 1 secure network) and its data. */
public class MeshBeacon {
    final byte[] beaconData;

    MeshBeacon(byte[] beaconData) {
        this.beaconData = beaconData.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeshBeacon && Arrays.equals(beaconData, ((MeshBeacon) o).beaconData);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(beaconData);
    }
}
