package com.veldenia.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * The microphone as the recognizer takes it: 16 kHz, mono, 16-bit PCM.
 */
public class AudioUtil {
    public static final int SAMPLE_RATE = 16000;
    public static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    public static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    /** A tenth of a second of audio, or the recorder's minimum if that is larger. */
    public static int getDefaultBufferSizeInBytes() {
        return Math.max(SAMPLE_RATE / 10 * 2, AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING));
    }

    public static AudioRecord makeAudioRecord() {
        return new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE, CHANNEL, ENCODING, getDefaultBufferSizeInBytes() * 4);
    }
}
