// Stand-in for ML Kit's TextRecognizer (com.google.mlkit.vision.text, no served jar). The on-device OCR model is not
// here: every image completes with a Text that holds no block, as a blank image would.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;

public class TextRecognizer implements Closeable {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        if (image == null) {
            source.setException(new IllegalArgumentException("image is null"));
        } else {
            source.setResult(new Text(Collections.<Text.TextBlock>emptyList()));
        }
        return source.getTask();
    }

    @Override
    public void close() {
    }
}
