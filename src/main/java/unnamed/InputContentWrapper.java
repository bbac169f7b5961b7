/*
 * Wraps an Android InputContentInfo behind the InputContentInfoApi interface so callers can hold
 * it as a plain Object. The nested implementation casts its argument once, returns it unchanged
 * and forwards permission requests to it.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper {

    public final InputContentInfoApi impl;

    public static final class InputContentInfoImpl implements InputContentInfoApi {

        public final InputContentInfo inputContentInfo;

        public InputContentInfoImpl(Object contentUri) {
            // Throws ClassCastException if the argument is not an InputContentInfo.
            inputContentInfo = (InputContentInfo) contentUri;
        }

        public final Object getInputContentInfo() {
            return inputContentInfo;
        }

        public final void requestPermission() {
            inputContentInfo.requestPermission();
        }
    }

    public interface InputContentInfoApi {
    }

    public InputContentWrapper(InputContentInfoImpl contentUri) {
        impl = contentUri;
    }
}
