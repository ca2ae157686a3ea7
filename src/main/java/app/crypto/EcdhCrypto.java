/*
 * Elliptic-curve key handling for payload decryption. generateKeyPair creates a 256-bit EC pair.
 * deriveSharedSecret decodes a URL-safe Base64 PKCS#8 private key and an X.509 public key, runs a
 * single-phase ECDH agreement, and hashes the raw secret with SHA-256. AesCrypto uses that 32-byte
 * digest as its AES key. Checked security exceptions are rethrown as GIIPGenericException.
 */
package app.crypto;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

import th.or.galrilix.bhr.utils.crypto.GIIPGenericException;

public class EcdhCrypto {

    public static KeyPair generateKeyPair() {
        try {
            final KeyPairGenerator keyGen = KeyPairGenerator.getInstance("EC");
            // Only the key size is given, so the security provider picks a curve of that size.
            keyGen.initialize(256, new SecureRandom());
            return keyGen.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new GIIPGenericException(e);
        }
    }

    // Returns the SHA-256 digest of the ECDH shared secret.
    public static byte[] deriveSharedSecret(
            final String encodedPrivateKey,
            final String encodedPublicKey) {
        try {
            final KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
            final PrivateKey privateKey = KeyFactory.getInstance("EC").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(encodedPrivateKey, Base64.URL_SAFE))
            );
            final PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(encodedPublicKey, Base64.URL_SAFE))
            );

            keyAgreement.init(privateKey, new SecureRandom());
            // Passing true marks this as the last phase; two-party ECDH needs only the peer's
            // public key.
            keyAgreement.doPhase(publicKey, true);
            // Hashing the raw shared secret gives a fixed 32-byte value, the size an AES-256 key
            // needs.
            final byte[] digestBytes =
                    MessageDigest.getInstance("SHA-256").digest(keyAgreement.generateSecret());
            return digestBytes;
        } catch (GeneralSecurityException e) {
            throw new GIIPGenericException(e);
        }
    }

}
