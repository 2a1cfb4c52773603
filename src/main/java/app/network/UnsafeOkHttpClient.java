/*
 * Builds an OkHttpClient.Builder whose TLS socket factory comes from an SSLContext initialized
 * with the platform's default trust managers; callers add their own settings and call build().
 */
package app.network;


import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpClient {

    public static OkHttpClient.Builder unsafeClientBuilder() {

        try {

            TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();


            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());


            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();


            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The first trust manager is cast to X509TrustManager, which OkHttp needs alongside
            // the socket factory to check certificates; a different first entry would fail this
            // cast.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            return builder;

        } catch (Exception e) {
            // Checked exceptions from the JSSE calls are wrapped unchecked, so any failure
            // surfaces at the moment the builder is requested.
            throw new RuntimeException(e);
        }
    }
}
