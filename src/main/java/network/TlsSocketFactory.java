/*
 * Wraps another SSLSocketFactory so the sockets it hands out are limited to TLSv1.2 and TLSv1.1.
 * Each createSocket overload forwards its arguments to delegate and passes the result through
 * enableTls, while cipher suite queries go straight to delegate. delegate must be assigned before
 * any call, since every method dereferences it without a check.
 */
package network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Not set by this class; callers assign it after construction.
     */
    public SSLSocketFactory delegate;

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket gets its protocols restricted too, before any handshake can
        // start.
        Socket socket = delegate.createSocket();
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port,
                               InetAddress localHost, int localPort)
            throws IOException {

        Socket socket =
                delegate.createSocket(host, port, localHost, localPort);

        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port)
            throws IOException {

        Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort)
            throws IOException {

        Socket socket =
                delegate.createSocket(address, port, localAddress, localPort);

        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port,
                               boolean autoClose)
            throws IOException {

        // Layers TLS over the existing socket s; per the SSLSocketFactory contract, autoClose
        // decides whether closing the result also closes s.
        Socket socket =
                delegate.createSocket(s, host, port, autoClose);

        enableTls(socket);
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    public static void enableTls(Socket socket) {
        // Null and non-SSL sockets are left untouched; for an SSLSocket the array replaces the
        // enabled list, so protocols outside it stay off even if the platform supports them.
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket)
                    .setEnabledProtocols(new String[]{"TLSv1.2", "TLSv1.1"});
        }
    }
}
