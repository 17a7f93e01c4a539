/*
 * Dagger module that builds an OkHttpClient and the TLS and cookie pieces it needs.
 * TrustedServerCertificateProvider feeds the X509TrustManager, which Tls12SocketFactory wraps, and
 * the client builder then takes the socket factory, the same trust manager and a cookie jar.
 * Cookies sit in a SetCookieCache that is persisted to SharedPreferences through the Context.
 * Every binding is @Singleton, so within one component these objects share one trust manager.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dagger.Provides;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import net.grandcentrix.insta.enet.helper.StethoNetworkInterceptor;
import net.grandcentrix.insta.enet.net.Tls12SocketFactory;
import net.grandcentrix.insta.enet.net.TrustedServerCertificateProvider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@dagger.Module
public class HttpModule {

    /**
     * Public so other classes can read it; the write and read limits stay private.
     */
    public static final int CONNECT_TIMEOUT_SECONDS = 10;
    private static final int WRITE_TIMEOUT_SECONDS = 10;
    /**
     * Reads may wait 30 s, three times the connect and write limits.
     */
    private static final int READ_TIMEOUT_SECONDS = 30;

    @Provides
    @Singleton
    CookieJar provideCookieJar(Context context) {
        return new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(context));
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(SSLSocketFactory socketFactory, X509TrustManager trustManager,
                                   CookieJar cookieJar) {
        // Each OkHttp log line goes to Timber at verbose level under the tag OkHttp.
        final HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").v(message));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .sslSocketFactory(socketFactory, trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .addNetworkInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new StethoNetworkInterceptor())
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .build();
    }

    @Provides
    @Singleton
    SSLSocketFactory provideSocketFactory(X509TrustManager trustManager) {
        try {
            return new Tls12SocketFactory(new TrustManager[]{trustManager});
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Provides
    @Singleton
    X509TrustManager provideTrustManager(final TrustedServerCertificateProvider trustedCertProvider) {
        // Client certificates are refused by throwing. A server chain is trusted only when one of
        // its public keys matches a key from the provider, and no system trust store is consulted.
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
                    throws CertificateException {
                throw new UnsupportedOperationException("Client certificates not supported");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
                    throws CertificateException {
                // Fetched again on every call, so the manager keeps no copy of the list.
                final List<X509Certificate> trustedCertificates =
                        trustedCertProvider.getTrustedCertificates();
                // A null chain, or an empty trusted list, goes straight to the
                // CertificateException below.
                if (x509Certificates != null) {
                    // Scans upward from index 0, and the first certificate that has a trusted key
                    // and whose lower links all verify accepts the chain. Example: in [leaf,
                    // intermediate, root] with only the intermediate's key trusted, i = 1 matches,
                    // so the leaf must be signed by the intermediate.
                    for (int i = 0; i < x509Certificates.length; i++) {
                        final X509Certificate cert = x509Certificates[i];
                        for (X509Certificate trustedCert : trustedCertificates) {
                            if (cert.getPublicKey().equals(trustedCert.getPublicKey())
                                    && isChainSignedUpTo(x509Certificates, i)) {
                                // a chain whose certificates are signed up to a certificate
                                // with a trusted public key is accepted
                                return;
                            }
                        }
                    }
                }

                throw new CertificateException(String.format("Untrusted certificate chain: %s",
                        Arrays.toString(x509Certificates)));
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
    }

    /**
     * True when each certificate below index is signed by the next one's key. For index 2 it
     * verifies chain[0] with chain[1]'s key, then chain[1] with chain[2]'s key. For index 0 the
     * loop is empty, so a pinned leaf passes. Any GeneralSecurityException, such as a bad
     * signature, gives false, and chain[index] itself is not verified.
     */
    private static boolean isChainSignedUpTo(X509Certificate[] chain, int index) {
        try {
            for (int j = 0; j < index; j++) {
                chain[j].verify(chain[j + 1].getPublicKey());
            }
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Provides
    @Singleton
    TrustedServerCertificateProvider provideTrustedServerCertificateProvider(Context context) {
        return new TrustedServerCertificateProvider(context);
    }
}
