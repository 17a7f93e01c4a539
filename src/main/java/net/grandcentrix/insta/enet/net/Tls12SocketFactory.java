/*
 * Wraps the socket factory of an SSLContext initialised with the caller's trust managers.
 * Cipher-suite queries go straight to that factory. Every createSocket variant delegates and then
 * passes the result through enableTls12. Only the protocol list changes; host names, ports and the
 * trust decision stay with the delegate.
 */
package net.grandcentrix.insta.enet.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * SSLSocketFactory of a TLS context with the given trust managers whose sockets have TLS 1.2
 * enabled, which older Android versions support but do not enable by default.
 */
public class Tls12SocketFactory extends SSLSocketFactory {

    private static final String TLS_V12 = "TLSv1.2";

    private final SSLSocketFactory mDelegate;

    public Tls12SocketFactory(TrustManager[] trustManagers)
            throws KeyManagementException, NoSuchAlgorithmException {
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers and a null random make the providers supply their defaults, so only
        // trust is set from the argument.
        sslContext.init(null, trustManagers, null);
        mDelegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mDelegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mDelegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // This variant wraps a socket that is already connected, for example one tunnelled through
        // a proxy. autoClose decides whether closing the SSL socket also closes that socket.
        return enableTls12(mDelegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return enableTls12(mDelegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
            int localPort) throws IOException {
        return enableTls12(mDelegate.createSocket(address, port, localAddress, localPort));
    }

    private static Socket enableTls12(Socket socket) {
        // A socket that is not an SSLSocket is returned unchanged.
        if (socket instanceof SSLSocket) {
            final SSLSocket sslSocket = (SSLSocket) socket;
            // A copy is made because Arrays.asList is fixed-size, so add on it would throw.
            final List<String> protocols = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            // Existing protocols are kept and TLS 1.2 is appended, so [TLSv1] becomes [TLSv1,
            // TLSv1.2]. When it is already enabled, the socket is left untouched.
            if (!protocols.contains(TLS_V12)) {
                protocols.add(TLS_V12);
                sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
            }
        }
        return socket;
    }
}
