// Stand-in for ML Kit's text recognizer (an AAR): its task reads a frame's bitmap through the
// TextRecognizer stand-in's recognition (Tesseract).
package com.google.mlkit.vision.text.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.TextRecognizer;

import unnamed.RecognitionResult;

public class TextRecognizerImpl extends MobileVisionBase {
    public TextRecognizerImpl() {
        super(frame -> new RecognitionResult(TextRecognizer.recognizeFrame(frame.bitmap)));
    }
}
