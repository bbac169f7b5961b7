// Stand-in for ML Kit's TextRecognizer (com.google.mlkit.vision.text, no served jar). ML Kit's on-device model is not
// here: the recognition is handed on to Tesseract (Debian's tesseract-ocr, its English data), which reads the image's
// pixels; its paragraphs are the text blocks. Without Tesseract the task fails, as ML Kit does without its model.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class TextRecognizer implements java.io.Closeable {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        if (image == null) {
            source.setException(new IllegalArgumentException("image is null"));
            return source.getTask();
        }
        try {
            source.setResult(recognize(image.getBitmapInternal()));
        } catch (IOException | InterruptedException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    static Text recognize(Bitmap bitmap) throws IOException, InterruptedException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        File file = File.createTempFile("ocr", ".png");
        try {
            ImageIO.write(image, "png", file);
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) throw new IOException("text recognition failed");
            List<Text.TextBlock> blocks = new ArrayList<>();
            for (String paragraph : out.trim().split("\\n\\s*\\n")) {
                List<Text.Line> lines = new ArrayList<>();
                for (String line : paragraph.split("\\n")) {
                    if (!line.trim().isEmpty()) lines.add(new Text.Line(line.trim()));
                }
                if (!lines.isEmpty()) blocks.add(new Text.TextBlock(lines));
            }
            return new Text(blocks);
        } finally {
            file.delete();
        }
    }

    @Override
    public void close() {
    }

    /** The recognition of one frame's bitmap, as the recognizer's task (TextRecognizerImpl) runs it. */
    public static Text recognizeFrame(Bitmap bitmap) throws com.google.mlkit.common.MlKitException {
        try {
            return recognize(bitmap);
        } catch (IOException | InterruptedException e) {
            throw new com.google.mlkit.common.MlKitException("text recognition failed", e);
        }
    }
}
