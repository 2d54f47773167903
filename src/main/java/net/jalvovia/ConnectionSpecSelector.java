package net.jalvovia;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLSocket;

import rf.CipherSuite;
import rf.ConnectionSpec;

import sf.Util;

/**
 * From {@code connectionSpecs}, returns a configuration to use for {@code sslSocket}.
 *
 * <p>Returns the first compatible {@code ConnectionSpec} of {@code connectionSpecs}, starting at
 * index {@code nextModeIndex}.
 */
public final class ConnectionSpecSelector {
    public final List<ConnectionSpec> connectionSpecs;

    /** Index of the next {@link ConnectionSpec} to use if {@link #configureSecureSocket} fails. */
    public int nextModeIndex = 0;

    /** Whether this connection has previously failed. */
    public boolean isFallback;

    /** Whether a later connection spec is also compatible with the socket. */
    public boolean isFallbackPossible;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * Configures the supplied {@link SSLSocket} using an appropriate {@link ConnectionSpec}.
     * Returns the {@link ConnectionSpec} to use.
     *
     * @throws UnknownServiceException if no compatible connection spec is available.
     */
    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws IOException {
        ConnectionSpec tlsConfiguration = null;
        // The search starts at nextModeIndex, so each retry tries only specs after the one used
        // last. On a match, nextModeIndex moves past it.
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec;
                nextModeIndex = i + 1;
                break;
            }
        }

        // This also throws when earlier attempts have used up every compatible spec.
        if (tlsConfiguration == null) {
            // This may be the first time a connection has been attempted and the socket does not
            // support any TLS versions that meet minimum requirements.
            throw new UnknownServiceException(
                    "Unable to find acceptable protocols. isFallback=" + isFallback
                            + ", modes=" + connectionSpecs
                            + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // Looks ahead for another compatible spec without moving nextModeIndex, and stores the
        // result in isFallbackPossible.
        boolean fallbackPossible = false;
        for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
            if (connectionSpecs.get(i).isCompatible(sslSocket)) {
                fallbackPossible = true;
                break;
            }
        }
        isFallbackPossible = fallbackPossible;

        boolean fallback = isFallback;
        // When a spec has null cipherSuites or tlsVersions, the socket's enabled list is kept
        // unchanged.
        String[] cipherSuitesIntersection = tlsConfiguration.cipherSuites != null
                ? Util.intersect(CipherSuite.ORDER_BY_NAME, sslSocket.getEnabledCipherSuites(),
                        tlsConfiguration.cipherSuites)
                : sslSocket.getEnabledCipherSuites();
        String[] protocolsIntersection = tlsConfiguration.tlsVersions != null
                ? Util.intersect(Util.NATURAL_ORDER, sslSocket.getEnabledProtocols(), tlsConfiguration.tlsVersions)
                : sslSocket.getEnabledProtocols();

        // The SCSV cipher is added to signal that a protocol fallback has taken place.
        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        Comparator<String> cmp = CipherSuite.ORDER_BY_NAME;
        int indexOfFallbackScsv = -1;
        for (int i = 0; i < supportedCipherSuites.length; i++) {
            if (cmp.compare(supportedCipherSuites[i], "TLS_FALLBACK_SCSV") == 0) {
                indexOfFallbackScsv = i;
                break;
            }
        }
        if (fallback && indexOfFallbackScsv != -1) {
            String fallbackScsv = supportedCipherSuites[indexOfFallbackScsv];
            String[] withFallbackScsv = new String[cipherSuitesIntersection.length + 1];
            System.arraycopy(cipherSuitesIntersection, 0, withFallbackScsv, 0, cipherSuitesIntersection.length);
            withFallbackScsv[withFallbackScsv.length - 1] = fallbackScsv;
            cipherSuitesIntersection = withFallbackScsv;
        }

        // The intersected spec is used only to configure the socket. The caller gets the original
        // tlsConfiguration back.
        ConnectionSpec.Builder builder = new ConnectionSpec.Builder(tlsConfiguration);
        builder.cipherSuites(cipherSuitesIntersection);
        builder.tlsVersions(protocolsIntersection);
        ConnectionSpec connectionSpec = new ConnectionSpec(builder);

        // Enable exactly the intersected protocols and cipher suites.
        String[] tlsVersions = connectionSpec.tlsVersions;
        // When a list is null, the socket's current setting is left alone.
        if (tlsVersions != null) {
            sslSocket.setEnabledProtocols(tlsVersions);
        }
        String[] cipherSuites = connectionSpec.cipherSuites;
        if (cipherSuites != null) {
            sslSocket.setEnabledCipherSuites(cipherSuites);
        }

        return tlsConfiguration;
    }
}
