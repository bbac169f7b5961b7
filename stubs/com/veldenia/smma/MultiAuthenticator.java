// Stand-in for the recognizer engine's authenticator (face and voice recognition engine).
package com.veldenia.smma;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Compares the mean histogram of what it has seen with an enrolled template. After MIN_CHUNKS
 * chunks of each used mode, a distance under MATCH_DISTANCE in every mode names the enrolled user.
 * Made with no enrollment, it recognises nobody.
 */
public class MultiAuthenticator extends MultiRecognizer {
    public static final int MIN_CHUNKS = 3;
    public static final double MATCH_DISTANCE = 0.25;

    public static class AuthenticationResult {
        String user = "";
        double distance = Double.MAX_VALUE;

        /** The authenticated user, empty while nobody matches. */
        public String getUser() {
            return user;
        }

        public double getDistance() {
            return distance;
        }
    }

    protected final String enrolledUser;
    protected final double[][] enrolled = new double[3][BINS];
    protected final AuthenticationResult result = new AuthenticationResult();

    public MultiAuthenticator(int modes, String[] modelAssets, byte[] enrollment) {
        super(modes, modelAssets);
        if (enrollment == null) {
            enrolledUser = "";
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(enrollment));
            if (in.readInt() != MODEL_VERSION) {
                throw new IllegalArgumentException("enrollment made for another model");
            }
            enrolledUser = in.readUTF();
            in.readInt();
            for (int mode = 1; mode <= 2; mode++) {
                for (int i = 0; i < BINS; i++) {
                    enrolled[mode][i] = in.readDouble();
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("unreadable enrollment", e);
        }
    }

    @Override
    public synchronized void processData(int mode, DataContainer data) {
        super.processData(mode, data);
        double worst = 0;
        for (int m = 1; m <= 2; m++) {
            if (!usesMode(m)) {
                continue;
            }
            if (chunks[m] < MIN_CHUNKS) {
                return;
            }
            double[] f = features(m);
            double d = 0;
            for (int i = 0; i < BINS; i++) {
                d += Math.abs(f[i] - enrolled[m][i]);
            }
            worst = Math.max(worst, d);
        }
        result.distance = worst;
        result.user = worst < MATCH_DISTANCE ? enrolledUser : "";
    }

    public AuthenticationResult getAuthenticationResult() {
        return result;
    }
}
