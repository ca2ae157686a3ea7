/*
 * Decrypts a server payload. decryptPayload takes EcdhCrypto's shared-secret digest as the AES key
 * and an MD5 hash of the public key plus salt as the IV, then passes both to decryptAes.
 * decryptAes Base64-decodes the URL-safe text, runs AES/CBC with PKCS5 padding and reads the
 * plaintext as UTF-8. Checked crypto failures are rethrown as GIIPGenericException.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import th.or.galrilix.bhr.utils.crypto.GIIPGenericException;

public class AesCrypto {

    // Key comes from the ECDH agreement; IV is the MD5 of public key + salt.
    public static String decryptPayload(
            final String encryptedPayload, final String salt, final String privateKey, final String publicKey
    ) {
        try {
            // The key is the 32-byte SHA-256 digest, so this runs AES-256.
            String decryptMessage = decryptAes(
                    encryptedPayload,
                    EcdhCrypto.deriveSharedSecret(privateKey, publicKey),
                    MessageDigest.getInstance("MD5").digest((publicKey + salt).getBytes(Charset.forName("UTF-8")))
            );
            return decryptMessage;
        } catch (NoSuchAlgorithmException e) {
            throw new GIIPGenericException(e);
        }
    }
    public static String decryptAes(final String encryptedPayload, final byte[] secretKey, final byte[] iv) {
        try {
            final Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(
                    Cipher.DECRYPT_MODE,
                    new SecretKeySpec(secretKey, "AES"),
                    new IvParameterSpec(iv)
            );
            // A wrong key or IV usually fails the padding check in doFinal; that
            // GeneralSecurityException becomes GIIPGenericException below.
            return new String(
                    c.doFinal(
                            Base64.decode(encryptedPayload, Base64.URL_SAFE)
                    ),
                    Charset.forName("UTF-8")
            );
        } catch (GeneralSecurityException e) {
            throw new GIIPGenericException(e);
        }
    }

}
