// Stand-in for the recognizer engine's audio format descriptor (face and voice recognition engine).
package com.veldenia.smma;

public class AudioDescriptor {
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioDescriptor(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
