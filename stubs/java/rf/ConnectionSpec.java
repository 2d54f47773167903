// Stand-in for an older OkHttp ConnectionSpec: the real okhttp3.ConnectionSpec has no public
// String[] fields nor a constructor from its Builder (library not rebuilt; plainest bodies).
package rf;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
    public String[] cipherSuites;
    public String[] tlsVersions;

    public ConnectionSpec(Builder builder) {
    }

    public boolean isCompatible(SSLSocket socket) {
        // Always false; OkHttp's tests the socket's enabled protocols and cipher suites.
        return false;
    }

    public static final class Builder {

        public Builder(ConnectionSpec spec) {
        }

        public Builder cipherSuites(String... cipherSuites) {
            return this;
        }

        public Builder tlsVersions(String... tlsVersions) {
            return this;
        }
    }
}
