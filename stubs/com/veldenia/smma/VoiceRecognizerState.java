// Stand-in for the recognizer engine's voice state (face and voice recognition engine).
package com.veldenia.smma;

/**
 * Voice state: every audio chunk whose energy passes the speech threshold counts as an endpoint;
 * voice is done after the number of good endpoints that the recognizer needs.
 */
public class VoiceRecognizerState {
    long numEndpoints = 0;
    long numGoodEndpoints = 0;
    double energy = 0;
    int neededEndpoints;

    VoiceRecognizerState(int neededEndpoints) {
        this.neededEndpoints = neededEndpoints;
    }

    void update(byte[] chunk) {
        long sum = 0;
        for (byte b : chunk) {
            sum += Math.abs(b);
        }
        energy = chunk.length == 0 ? 0 : Math.min(1.0, sum / (double) chunk.length / 64.0);
        numEndpoints++;
        if (energy > 0.05) {
            numGoodEndpoints++;
        }
    }

    public long getNumEndpoints() {
        return numEndpoints;
    }

    public long getNumGoodEndpoints() {
        return numGoodEndpoints;
    }

    public boolean isDone() {
        return numGoodEndpoints >= neededEndpoints;
    }

    public double getEnergy() {
        return energy;
    }

    public int getNoiseStatus() {
        return energy > 0.5 ? 1 : 0;
    }
}
