// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh;

public class NetworkKey {
    private final int index;
    private final byte[] key;

    NetworkKey(int index, byte[] key) {
        this.index = index;
        this.key = key;
    }

    public int getKeyIndex() {
        return index;
    }

    public byte[] getKey() {
        return key;
    }
}
