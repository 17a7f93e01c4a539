/*
 * Parses the certificate asset on first use into an unmodifiable X509Certificate list and caches
 * it in a field. getTrustedCertificates is synchronized, so concurrent first calls read the asset
 * only once and all callers share one list.
 */
package net.grandcentrix.insta.enet.net;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Reads the certificates of the servers the app trusts from the asset
 * {@value #TRUSTED_CERTIFICATES_ASSET}: one or more PEM-encoded X.509 certificates. They are
 * read once, on first use.
 */
public class TrustedServerCertificateProvider {

    static final String TRUSTED_CERTIFICATES_ASSET = "trusted_certificates.pem";

    private final Context mContext;

    /**
     * Null until the first read. Afterwards the list is kept even when empty, so a failed read is
     * not retried.
     */
    private List<X509Certificate> mTrustedCertificates;

    public TrustedServerCertificateProvider(Context context) {
        mContext = context;
    }

    /**
     * @return the trusted certificates; empty, so nothing is trusted, when the asset can not be
     * read
     */
    public synchronized List<X509Certificate> getTrustedCertificates() {
        if (mTrustedCertificates == null) {
            mTrustedCertificates = readCertificates();
        }
        return mTrustedCertificates;
    }

    private List<X509Certificate> readCertificates() {
        // try-with-resources closes the asset stream whether parsing succeeds or fails.
        try (InputStream inputStream = mContext.getAssets().open(TRUSTED_CERTIFICATES_ASSET)) {
            final List<X509Certificate> certificates = new ArrayList<>();
            // generateCertificates reads every certificate in the stream, so one file can hold
            // several.
            for (Certificate certificate : CertificateFactory.getInstance("X.509")
                    .generateCertificates(inputStream)) {
                // The cast holds because an X.509 factory yields X509Certificate instances.
                certificates.add((X509Certificate) certificate);
            }
            // The list is unmodifiable because every caller gets the same instance.
            return Collections.unmodifiableList(certificates);
        } catch (IOException | CertificateException e) {
            Timber.e(e, "Could not read the trusted server certificates.");
            return Collections.emptyList();
        }
    }
}
