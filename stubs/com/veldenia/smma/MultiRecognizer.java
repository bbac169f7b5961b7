// Stand-in for the recognizer engine (face and voice recognition engine): no biometric model, just
// a brightness/energy histogram per mode so that sessions can run end to end.
package com.veldenia.smma;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Modes are bits: 1 voice, 2 face, 3 both. Each processed chunk adds to a 16-bin byte histogram of
 * its mode; a template is the user name with the normalised histograms.
 */
public class MultiRecognizer {
    public static final int MODEL_VERSION = 1;
    static final int BINS = 16;

    protected final int modes;
    protected final String[] modelAssets;
    protected final FaceRecognizerState faceState = new FaceRecognizerState();
    protected final VoiceRecognizerState voiceState;
    protected final double[][] histograms = new double[3][BINS];
    protected final int[] chunks = new int[3];

    public MultiRecognizer(int modes, String[] modelAssets) {
        this.modes = modes;
        this.modelAssets = modelAssets;
        this.voiceState = new VoiceRecognizerState(3);
    }

    public boolean usesMode(int mode) {
        return (modes & mode) == mode;
    }

    public synchronized void processData(int mode, DataContainer data) {
        if (!usesMode(mode)) {
            return;
        }
        byte[] bytes = data.getData();
        if (mode == 2) {
            faceState.update(bytes);
        } else {
            voiceState.update(bytes);
        }
        for (byte b : bytes) {
            histograms[mode][(b & 0xff) * BINS / 256]++;
        }
        chunks[mode]++;
    }

    public FaceRecognizerState getFaceRecognizerState() {
        return faceState;
    }

    public VoiceRecognizerState getVoiceRecognizerState() {
        return voiceState;
    }

    /** 0: the enrollment loads, 1: it was made for an older model and must be regenerated. */
    public int canLoad(String[] modelAssets, byte[] enrollment) {
        if (enrollment.length == 0) {
            return 0;
        }
        try {
            return new DataInputStream(new ByteArrayInputStream(enrollment)).readInt() == MODEL_VERSION ? 0 : 1;
        } catch (IOException e) {
            return 2;
        }
    }

    public String[] getLoadedModelTypes() {
        return usesMode(3) ? new String[]{"voice", "face"} : new String[]{usesMode(2) ? "face" : "voice"};
    }

    public String[] getLoadedModelVersions() {
        String[] versions = new String[getLoadedModelTypes().length];
        java.util.Arrays.fill(versions, Integer.toString(MODEL_VERSION));
        return versions;
    }

    /** The normalised histogram of one mode, all zero before any data. */
    protected synchronized double[] features(int mode) {
        double total = 0;
        for (double v : histograms[mode]) {
            total += v;
        }
        double[] f = new double[BINS];
        for (int i = 0; i < BINS && total > 0; i++) {
            f[i] = histograms[mode][i] / total;
        }
        return f;
    }

    protected static byte[] writeTemplate(String user, int modes, double[] voice, double[] face) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(MODEL_VERSION);
            out.writeUTF(user);
            out.writeInt(modes);
            for (double[] f : new double[][]{voice, face}) {
                for (double v : f) {
                    out.writeDouble(v);
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
