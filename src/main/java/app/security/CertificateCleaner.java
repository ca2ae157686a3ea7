/*
 * create asks TlsPlatform for a platform-specific cleaner built on the trust manager. clean takes
 * a certificate chain and a hostname and returns a list of certificates.
 */
package app.security;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import app.platform.TlsPlatform;

public abstract class CertificateCleaner {
    public static CertificateCleaner create(X509TrustManager trustManager) {
        return TlsPlatform.get().createCertificateCleaner(trustManager);
    }

    public abstract List<Certificate> clean(List<Certificate> chain, String hostname);
}
