package unnamed;

import com.google.mlkit.vision.text.Text;

/** What a text recognition of one frame found. */
public final class RecognitionResult {
    public final Text text;

    public RecognitionResult(Text text) {
        this.text = text;
    }
}
