// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh;

public class ApplicationKey {
    private final int index;
    private final int boundNetKey;
    private byte[] key;

    ApplicationKey(int index, int boundNetKey, byte[] key) {
        this.index = index;
        this.boundNetKey = boundNetKey;
        this.key = key;
    }

    public int getKeyIndex() {
        return index;
    }

    public int getBoundNetKeyIndex() {
        return boundNetKey;
    }

    public byte[] getKey() {
        return key;
    }

    public void setKey(byte[] key) {
        if (key == null || key.length != 16) {
            throw new IllegalArgumentException("An application key has 16 octets");
        }
        this.key = key.clone();
    }
}
