/*
 * Captures a CryptoEngine, a CardAppletBase and a Clock2 from a CardSession2 when constructed and
 * exposes them as final public fields. Each of the three session accessors is called exactly once
 * per holder, so the holder keeps the references it received at that moment.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ComponentHolder {
    public static int counter;
    public static int counterMod;
    public final CryptoEngine cryptoEngine;
    public final CardAppletBase cardApplet;
    public final Clock2 clock;

    static {
        counterMod = 1;
        initialize();
        ViewConfiguration.getFadingEdgeLength();
        int i = counter + 13;
        counterMod = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * The session must be non-null. The fields are read in the order engine, applet, clock.
     */
    public ComponentHolder(CardSession2 session) {
        cryptoEngine = session.cryptoEngine();
        cardApplet = session.cardApplet();
        clock = session.clock();
    }

    public static void initialize() {}
}
