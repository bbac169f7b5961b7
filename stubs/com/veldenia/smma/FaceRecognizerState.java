// Stand-in for the recognizer engine's face state (face and voice recognition engine).
package com.veldenia.smma;

/**
 * Face state after the last frame: light status 0 when the frame's mean brightness is usable,
 * 1 when too dark; face status 0 once a frame was seen. Liveness is not checked (type 0).
 */
public class FaceRecognizerState {
    int lightStatus = 0;
    int faceStatus = 1;
    final FaceLivenessChallengeState challengeState = new FaceLivenessChallengeState();

    void update(byte[] frame) {
        long sum = 0;
        for (byte b : frame) {
            sum += b & 0xff;
        }
        lightStatus = (frame.length == 0 || sum / frame.length < 16) ? 1 : 0;
        faceStatus = frame.length == 0 ? 1 : 0;
    }

    public int getLivenessType() {
        return 0;
    }

    public int getSessionLivenessResult() {
        return -1;
    }

    public FaceLivenessChallengeState getFaceLivenessChallengeState() {
        return challengeState;
    }

    public int getLightStatus() {
        return lightStatus;
    }

    public int getFaceStatus() {
        return faceStatus;
    }
}
