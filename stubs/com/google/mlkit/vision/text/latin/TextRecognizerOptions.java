// Stand-in for ML Kit's Latin-script recogniser options (com.google.mlkit.vision.text.latin, no served jar).
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }

    /** The script that it reads: 1, Latin. */
    public int getLanguageOption() {
        return 1;
    }

    /** Whether the model ships with the app (the thick pipeline) rather than with Play services. */
    public boolean isThick() {
        return true;
    }
}
