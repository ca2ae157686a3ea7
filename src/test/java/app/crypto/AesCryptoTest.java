/*
 * Checks AesCrypto.decryptPayload against an encryption done here: an ECDH shared secret from the
 * server's private key and the app's public key is the AES key, MD5 of the two encoded public keys
 * is the CBC IV, and every key and payload travels as URL-safe Base64 without wraps. One test
 * round-trips JSON with Thai characters; the other decrypts with a third pair's private key and
 * accepts either an exception or a different text.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import th.or.galrilix.bhr.utils.crypto.GIIPGenericException;

/** The decryption that MainApplication.EncryptionInterceptor applies to an "encrypt" answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesCryptoTest {

    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /** Encrypts as the gateway does: the server's private key, the app's public key, IV = MD5(server key + app key). */
    private static String serverEncrypt(String plain, KeyPair server, String appPublicKey) throws Exception {
        String serverPublicKey = encode(server.getPublic().getEncoded());
        // ECDH gives the same secret from the app's private key and the server's public key, which
        // is how the decrypting side can rebuild this AES key.
        byte[] key = EcdhCrypto.deriveSharedSecret(encode(server.getPrivate().getEncoded()), appPublicKey);
        // MD5 always yields 16 bytes, the AES block size that CBC needs for its IV; the server key
        // comes first, and swapping the two keys would give a different IV.
        byte[] iv = MessageDigest.getInstance("MD5").digest((serverPublicKey + appPublicKey).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // The text is encoded as UTF-8 before encryption, so multi-byte Thai characters survive
        // the round trip.
        return encode(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void decryptsWhatTheServerEncryptedForThisKeyPair() throws Exception {
        KeyPair app = EcdhCrypto.generateKeyPair();
        KeyPair server = EcdhCrypto.generateKeyPair();
        String appPublicKey = encode(app.getPublic().getEncoded());
        String payload = serverEncrypt("{\"hn\":\"0001\",\"name\":\"สมชาย\"}", server, appPublicKey);

        String plain = AesCrypto.decryptPayload(payload, appPublicKey, encode(app.getPrivate().getEncoded()),
                encode(server.getPublic().getEncoded()));

        assertEquals("{\"hn\":\"0001\",\"name\":\"สมชาย\"}", plain);
    }

    @Test
    public void anotherKeyPairCannotDecrypt() throws Exception {
        KeyPair app = EcdhCrypto.generateKeyPair();
        KeyPair server = EcdhCrypto.generateKeyPair();
        // The stranger's private key with the server's public key gives a different shared secret,
        // hence a different AES key, while the IV, built from public keys only, stays the same.
        KeyPair stranger = EcdhCrypto.generateKeyPair();
        String appPublicKey = encode(app.getPublic().getEncoded());
        String payload = serverEncrypt("{\"hn\":\"0001\"}", server, appPublicKey);

        // A wrong key mostly fails the padding check; when the padding happens to pass, the text is garbage.
        try {
            String plain = AesCrypto.decryptPayload(payload, appPublicKey, encode(stranger.getPrivate().getEncoded()),
                    encode(server.getPublic().getEncoded()));
            assertNotEquals("{\"hn\":\"0001\"}", plain);
        } catch (GIIPGenericException expected) {
            // the usual outcome
        }
    }
}
