// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The mesh specification's key derivations used by proxy advertising: AES-CMAC (RFC 4493), s1, k1, k3. */
final class MeshCrypto {
    private MeshCrypto() {
    }

    static byte[] aes(byte[] key, byte[] block) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] cmac(byte[] key, byte[] message) {
        byte[] k1 = doubled(aes(key, new byte[16]));
        int blocks = Math.max(1, (message.length + 15) / 16);
        boolean whole = message.length > 0 && message.length % 16 == 0;
        byte[] last = new byte[16];
        int rest = message.length - (blocks - 1) * 16;
        System.arraycopy(message, (blocks - 1) * 16, last, 0, rest);
        byte[] subkey = k1;
        if (!whole) {
            last[rest] = (byte) 0x80;
            subkey = doubled(k1);
        }
        byte[] x = new byte[16];
        for (int b = 0; b < blocks; b++) {
            byte[] block = b == blocks - 1 ? last : Arrays.copyOfRange(message, b * 16, b * 16 + 16);
            for (int i = 0; i < 16; i++) {
                x[i] ^= block[i] ^ (b == blocks - 1 ? subkey[i] : 0);
            }
            x = aes(key, x);
        }
        return x;
    }

    private static byte[] doubled(byte[] in) {
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) (in[i] << 1 | (i < 15 ? (in[i + 1] & 0xFF) >>> 7 : 0));
        }
        if ((in[0] & 0x80) != 0) {
            out[15] ^= (byte) 0x87;
        }
        return out;
    }

    static byte[] s1(String m) {
        return cmac(new byte[16], m.getBytes(StandardCharsets.US_ASCII));
    }

    static byte[] k1(byte[] n, byte[] salt, byte[] p) {
        return cmac(cmac(salt, n), p);
    }

    /** The 8-octet Network ID of a network key. */
    static byte[] networkId(byte[] netKey) {
        byte[] t = cmac(s1("smk3"), netKey);
        return Arrays.copyOfRange(cmac(t, new byte[]{'i', 'd', '6', '4', 1}), 8, 16);
    }

    /** The 8-octet node identity hash: e(IdentityKey, 6 zero octets, random, address) mod 2^64. */
    static byte[] nodeIdentityHash(byte[] netKey, byte[] random, int address) {
        byte[] identityKey = k1(netKey, s1("nkik"), new byte[]{'i', 'd', '1', '2', '8', 1});
        byte[] block = new byte[16];
        System.arraycopy(random, 0, block, 6, 8);
        block[14] = (byte) (address >> 8);
        block[15] = (byte) address;
        return Arrays.copyOfRange(aes(identityKey, block), 8, 16);
    }
}
