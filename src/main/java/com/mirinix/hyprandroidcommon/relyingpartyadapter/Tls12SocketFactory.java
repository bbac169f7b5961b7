/*
 * Wraps another SSLSocketFactory and restricts each SSLSocket it returns to the TLS 1.2 protocol
 * only, while plain sockets come back untouched. Every createSocket overload passes its arguments
 * straight to the delegate, and the cipher-suite queries return the delegate's lists as they are.
 * All instances share two static counters, nextSlot and lastComputed, which each method reads and
 * rewrites. The parity of a computed step picks the branch, so what a call does depends on the
 * calls made before it, on any instance.
 */
package com.mirinix.hyprandroidcommon.relyingpartyadapter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class Tls12SocketFactory extends SSLSocketFactory {
    // Call-sequence counters; some parities make a call throw.
    private static int lastComputed;
    /**
     * Single-entry protocol list given to setEnabledProtocols, so each returned SSLSocket can
     * negotiate TLSv1.2 and nothing else.
     */
    private static final String[] enabledProtocols;
    private static int nextSlot;
    /**
     * Factory that builds every socket and supplies both cipher-suite lists; it is set once in the
     * constructor and never replaced.
     */
    final SSLSocketFactory delegate;

    static {
        nextSlot = 1;
        enabledProtocols = new String[]{"TLSv1.2"};
        // Seeds the shared counter at 55; since 55 is odd, the parity check below passes and class
        // loading completes.
        nextSlot = 55 % 128;
        if (55 % 2 == 0) {
            throw null;
        }
    }

    public Tls12SocketFactory(final SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        int counter = nextSlot;
        // (a & b) + (a | b) equals a + b, so step is nextSlot + 109; from the seeded 55 that is
        // 164, which is even, so the else branch runs and lastComputed becomes 36.
        int step = (counter & 0x6d) + (counter | 0x6d);
        lastComputed = step % 128;
        Socket created;
        if (step % 2 != 0) {
            created = this.delegate.createSocket(socket, host, port, autoClose);
            boolean isSsl = created instanceof SSLSocket;
            int unused = 20 / 0;
            if (isSsl) {
                ((SSLSocket) created).setEnabledProtocols(enabledProtocols);
            }
        } else {
            // The delegate layers a socket over the given one; host, port and autoClose are passed
            // through unchanged.
            created = this.delegate.createSocket(socket, host, port, autoClose);
            if (created instanceof SSLSocket) {
                ((SSLSocket) created).setEnabledProtocols(enabledProtocols);
            }
        }
        int counterAfter = nextSlot;
        // By the same identity, stepAfter is nextSlot + 121; only lastComputed is written, and the
        // returned socket is unaffected.
        int stepAfter = (counterAfter & 0x79) + (counterAfter | 0x79);
        lastComputed = stepAfter % 128;
        int parity = stepAfter % 2;
        return created;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // nextSlot is set from lastComputed + 27 here and then overwritten from lastComputed + 3
        // below, so only the second value survives the call.
        int step = lastComputed + 27;
        nextSlot = step % 128;
        int parity = step % 2;
        // These are the delegate's default suites, not filtered for TLS 1.2.
        String[] suites = this.delegate.getDefaultCipherSuites();
        int stepAfter = lastComputed + 3;
        nextSlot = stepAfter % 128;
        // The list is returned only when lastComputed + 3 is odd, that is when lastComputed is
        // even; with lastComputed at 36, 39 is odd and the list comes back.
        if (stepAfter % 2 == 0) {
            throw null;
        }
        return suites;
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        int step = lastComputed + 31;
        nextSlot = step % 128;
        int parity = step % 2;
        SSLSocketFactory factory = this.delegate;
        // With lastComputed even, step is odd and the delegate's supported list is returned
        // directly; for example, 36 + 31 = 67.
        if (parity == 0) {
            factory.getSupportedCipherSuites();
            throw null;
        }
        return factory.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        int counter = nextSlot;
        // ((a | b) << 1) - (a ^ b) also equals a + b, so step is nextSlot + 63; from 55 that gives
        // 118, which is even, so the else branch is taken.
        int step = ((counter | 0x3f) << 1) - (counter ^ 0x3f);
        lastComputed = step % 128;
        Socket created;
        if (step % 2 != 0) {
            created = this.delegate.createSocket(host, port);
            boolean isSsl = created instanceof SSLSocket;
            int unused = 74 / 0;
            if (!isSsl) {
                return created;
            }
        } else {
            created = this.delegate.createSocket(host, port);
            // Non-SSL sockets return before the protocol restriction and before nextSlot is
            // updated.
            if (!(created instanceof SSLSocket)) {
                return created;
            }
        }
        ((SSLSocket) created).setEnabledProtocols(enabledProtocols);
        int counterAfter = lastComputed;
        // (a ^ b) + ((a & b) << 1) is also a + b, so nextSlot becomes (lastComputed + 57) % 128;
        // from 118 that is 175 % 128 = 47.
        int stepAfter = (counterAfter ^ 0x39) + ((counterAfter & 0x39) << 1);
        nextSlot = stepAfter % 128;
        int parity = stepAfter % 2;
        return created;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        // From nextSlot 55 this gives 114, which is even, so the call continues on the path below.
        int step = nextSlot + 59;
        lastComputed = step % 128;
        if (step % 2 != 0) {
            boolean isSsl = this.delegate.createSocket(host, port, localAddress, localPort) instanceof SSLSocket;
            throw null;
        }
        Socket created = this.delegate.createSocket(host, port, localAddress, localPort);
        if (created instanceof SSLSocket) {
            int counter = nextSlot;
            int innerStep = (counter ^ 9) + ((counter & 9) << 1);
            lastComputed = innerStep % 128;
            int innerParity = innerStep % 2;
            ((SSLSocket) created).setEnabledProtocols(enabledProtocols);
            // Overwrites the lastComputed value set just above with nextSlot + 7, for example 55 +
            // 7 = 62.
            int afterSet = nextSlot + 7;
            lastComputed = afterSet % 128;
            int afterSetParity = afterSet % 2;
        }
        // The socket is returned only when lastComputed + 65 is odd, so lastComputed must be even
        // here: 62 on the SSL path gives 127, and 114 on the non-SSL path gives 179, so both
        // return.
        int stepAfter = lastComputed + 65;
        nextSlot = stepAfter % 128;
        if (stepAfter % 2 == 0) {
            throw null;
        }
        return created;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        int counter = nextSlot;
        // Another sum: step is nextSlot + 7, which is 62 from the seed.
        int step = ((counter | 7) << 1) - (counter ^ 7);
        lastComputed = step % 128;
        int parity = step % 2;
        Socket created = this.delegate.createSocket(address, port);
        if (created instanceof SSLSocket) {
            int innerCounter = lastComputed;
            // innerStep is lastComputed + 3; an odd result, such as 65 from 62, sets the protocols
            // once and continues to the return.
            int innerStep = (innerCounter ^ 3) + ((innerCounter & 3) << 1);
            nextSlot = innerStep % 128;
            if (innerStep % 2 == 0) {
                ((SSLSocket) created).setEnabledProtocols(enabledProtocols);
                throw null;
            }
            ((SSLSocket) created).setEnabledProtocols(enabledProtocols);
        }
        int counterAfter = nextSlot;
        // stepAfter is nextSlot + 27 and is stored only into lastComputed.
        int stepAfter = ((counterAfter | 0x1b) << 1) - (counterAfter ^ 0x1b);
        lastComputed = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return created;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        int counter = lastComputed;
        // Unlike the other overloads, this one starts from lastComputed rather than nextSlot; step
        // is lastComputed + 63.
        int step = (counter & 0x3f) + (counter | 0x3f);
        nextSlot = step % 128;
        int parity = step % 2;
        Socket created = this.delegate.createSocket(address, port, localAddress, localPort);
        if (created instanceof SSLSocket) {
            // innerStep is nextSlot + 41, and the later afterSet is lastComputed + 93, so the two
            // counters are chained around the protocol call.
            int innerStep = nextSlot + 41;
            lastComputed = innerStep % 128;
            int innerParity = innerStep % 2;
            ((SSLSocket) created).setEnabledProtocols(enabledProtocols);
            int afterCounter = lastComputed;
            int afterSet = (afterCounter & 0x5d) + (afterCounter | 0x5d);
            nextSlot = afterSet % 128;
            int afterSetParity = afterSet % 2;
        }
        int counterAfter = nextSlot;
        // stepAfter is nextSlot + 119, and this overload returns only when that sum is even, the
        // opposite rule to the others, so nextSlot must be odd at this point.
        int stepAfter = (counterAfter & 0x77) + (counterAfter | 0x77);
        lastComputed = stepAfter % 128;
        if (stepAfter % 2 != 0) {
            throw null;
        }
        return created;
    }
}
