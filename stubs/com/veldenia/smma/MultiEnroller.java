// Stand-in for the recognizer engine's enroller (face and voice recognition engine).
package com.veldenia.smma;

/**
 * Enrollment is done after FACE_CHUNKS frames when face is used and after the voice state is
 * done when voice is used; the template is the mean histogram of what was seen.
 */
public class MultiEnroller extends MultiRecognizer {
    public static final int FACE_CHUNKS = 5;

    protected final String user;

    public MultiEnroller(int modes, String[] modelAssets, String user) {
        super(modes, modelAssets);
        this.user = user;
    }

    public synchronized boolean isEnrollmentDone() {
        return (!usesMode(2) || chunks[2] >= FACE_CHUNKS) && (!usesMode(1) || voiceState.isDone());
    }

    public byte[] getEnrollment() {
        if (!isEnrollmentDone()) {
            throw new IllegalStateException("enrollment not done");
        }
        return writeTemplate(user, modes, features(1), features(2));
    }

    /** A template of an older model made over for this one: its data, under the current version. */
    public byte[] regenerate(byte[] template) {
        byte[] out = template.clone();
        java.nio.ByteBuffer.wrap(out).putInt(MODEL_VERSION);
        return out;
    }
}
