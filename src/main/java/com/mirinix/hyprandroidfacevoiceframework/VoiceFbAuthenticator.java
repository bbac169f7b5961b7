/*
 * Describes a voice-only authenticator to the base authenticator class through fixed strings, an
 * icon, a one-element attestation list, an index and a user verification value. It also builds
 * intents that open a face/voice activity and carry the AAID and a mode flag. Every method first
 * mixes two static counters, which all instances share, using add-then-mod-128 steps. The values
 * those steps produce therefore depend on the order of earlier calls anywhere in the class. Both
 * intent builders call getAaid before getModes, so the mode flag comes from the counter that
 * getAaid left behind.
 */
package com.mirinix.hyprandroidfacevoiceframework;

import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthenticator;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceActivity;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceLaunchActivity;

import java.util.Collections;
import java.util.List;

/**
 * Keeps this class and its members from being removed or renamed when the app's code is shrunk.
 */
@Keep
public final class VoiceFbAuthenticator extends HyprBaseAuthenticator {
    private final String logTag;
    private static final long serialVersionUID = 42L;
    // Control-flow counters updated on every call; their parity selects branches below.
    private static int flowState = 1;
    /**
     * The counters start at 1 and 0 and are only ever assigned a non-negative sum taken % 128, so
     * both stay within 0..127.
     */
    private static int flowCounter = 0;

    public VoiceFbAuthenticator() {
        this.logTag = ("HYPR" +'\u005f'+ "FV" +'\u005f'+ "VoiceFbAuthenticator");
    }

    @Override
    public final String getAaid() {
        // Example: with flowCounter 0, seed is 73 and flowState becomes 73. Since (a^b)+((a&b)<<1)
        // equals a+b, step is 100 and flowCounter becomes 100.
        int seed = flowCounter + 73;
        flowState = seed % 128;
        int step = (flowState ^ 27) + ((flowState & 27) << 1);
        flowCounter = step % 128;
        // The AAID is the fixed text "0045#0033", whatever the counters hold.
        return ("0045" + "#" + "0033");
    }

    @Override
    public final Intent getActivityIntent(final HyprBaseActivity hyprBaseActivity) {
        // Targets the launch activity directly, with no resource lookup, unlike
        // getActivityUiIntent.
        Intent out = new Intent(hyprBaseActivity, HyprFaceVoiceLaunchActivity.class);
        out.putExtra("INTENT_KEY_AAID", getAaid());
        // getModes reads the flowCounter that getAaid just wrote. Example: starting from 0,
        // getAaid leaves 100, getModes computes 149, which is odd, and the mode extra is 1.
        out.putExtra("INTENT_KEY_MODES", getModes());
        int seed = flowCounter;
        // Since (a&b)+(a|b) equals a+b, flowState becomes flowCounter+125 mod 128. Example: 100
        // gives 225, then 97.
        int step = (seed & 125) + (seed | 125);
        flowState = step % 128;
        return out;
    }

    @Override
    public final Intent getActivityUiIntent(final HyprBaseActivity hyprBaseActivity) {
        Intent out;
        try {
            // Reads the class name of an optional replacement activity from a string resource.
            String className = hyprBaseActivity.getString(R.string.hypr_face_voice_activity_class_override);
            App.isShowDebug(hyprBaseActivity, -1L);
            // Only checks that the named class can be loaded. A missing class raises
            // ClassNotFoundException and a null name raises NullPointerException, and both lead to
            // the fallback below.
            Class.forName(className);
            out = new Intent();
            out.putExtra("INTENT_KEY_AAID", getAaid());
            out.putExtra("INTENT_KEY_MODES", getModes());
            // Pairing the name with the activity as context resolves the class inside this app's
            // package.
            out.setClassName(hyprBaseActivity, className);
        } catch (NullPointerException | ClassNotFoundException e) {
            if (App.isShowDebug(hyprBaseActivity, -1L)) {
                hyprBaseActivity.getString(R.string.hypr_face_voice_activity_class_override);
                int seed = flowCounter + 109;
                flowState = seed % 128;
            }

            // Fall back to the bundled activity when no override class is available.
            out = new Intent(hyprBaseActivity, HyprFaceVoiceActivity.class);
            // The fallback attaches the same two extras as the override path, so the receiving
            // activity sees the same keys either way.
            out.putExtra("INTENT_KEY_AAID", getAaid());
            out.putExtra("INTENT_KEY_MODES", getModes());
            int seed = flowState + 43;
            flowCounter = seed % 128;
            return out;
        }

        int seed = flowState + 57;
        flowCounter = seed % 128;
        if (seed % 2 != 0) {
            int trap = 67 / 0;
        }

        return out;
    }

    @Override
    public final List<Short> getAttestationTypes() {
        int seed = flowCounter;
        // step is flowCounter + 71; the single attestation type is always 15879, full basic
        // attestation, whatever its parity.
        int step = (seed ^ 71) + ((seed & 71) << 1);
        flowState = step % 128;

        // Wrapping the single value keeps callers from changing the list; an add raises
        // UnsupportedOperationException.
        List<Short> attestationTypes = Collections.unmodifiableList(Collections.singletonList((short) 15879));
        int next = flowCounter + 53;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return attestationTypes;
    }

    @Override
    public final String getDescription() {
        int seed = flowState;
        int step = (seed & 55) + (seed | 55);
        flowCounter = step % 128;
        int next = seed + 113;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        // The description is a fixed string that ends with the same AAID text that getAaid
        // returns.
        return "HYPR Voice Only - Voiceprint Authenticator Full Basic 0045#0033";
    }

    @Override
    public final String getIcon() {
        int seed = flowCounter;
        // Uses the same (a&b)+(a|b) identity, so flowState becomes flowCounter+37 mod 128.
        int step = (seed & 37) + (seed | 37);
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 46 / 0;
        }
        // The icon is a data URI holding a base64-encoded PNG, so changing the image means
        // replacing the whole string.
        return "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAyhpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuNi1jMTQ1IDc5LjE2MzQ5OSwgMjAxOC8wOC8xMy0xNjo0MDoyMiAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvIiB4bWxuczp4bXBNTT0iaHR0cDovL25zLmFkb2JlLmNvbS94YXAvMS4wL21tLyIgeG1sbnM6c3RSZWY9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9zVHlwZS9SZXNvdXJjZVJlZiMiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENDIDIwMTkgKE1hY2ludG9zaCkiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6NUJDRTcxNzlFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6NUJDRTcxN0FFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiPiA8eG1wTU06RGVyaXZlZEZyb20gc3RSZWY6aW5zdGFuY2VJRD0ieG1wLmlpZDo1QkNFNzE3N0VCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIgc3RSZWY6ZG9jdW1lbnRJRD0ieG1wLmRpZDo1QkNFNzE3OEVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/PsN2TtIAAAabSURBVHja7F1pbFRVFL61CiJalgQrkSgIxqWCWhVQKwRQVBBwt0rEJcYlkUTBGPyhSEwMKmKiiULiQghusRQwrVTEJbi0BHHFxOBCsa5RK4JbUTueL3MmnjmZ9+ZN817fm5nzJV/Sc/vmTed+c889596zbitSqZQzJAf7WBeYIAYTxAQxmCAmiMEEMUEMJogJYjBBDCaICWLoCfYN+4YDx1/n9+tBxBbiWOLfxC+Im4lriM3Ef4qtA3e1PV7UI+QcFgPYj3g08SriWuJ24hXmsnoXLxHf5NGhMYL4NI+WASZI7+BX4gRiH3ZfM3h0SJxP3EQcYoL0svslNhEvYJG+Fr8bQ9xIPNAEiQdwY6cQtylRnjBB4sP3xGnEH0TbpeU20SctD+kgzlFtS4lVJkh82EB8QdjVxHkmSLy4nfivsOcS+5kg8aGduFrYg4mXmSDx4hFl15sg8eJt4rfCnlQOGXySBUmpLB7Z/UwTJF68qGwTJGa8QfxD2Ge79CqxCRITuoivCPsgl173MkFiRLOyZ5ggJogJIoDQ931hH0E81gRJVrQ1ywSJF2vKJfwtFkE+JO4Q9jjiUBMkOaOkolQn92ISZG05zCPFJAgWG38U9hRXgkUQxSRIN3GdsPu6dOGdCRIjGpV9oQkSL14j7hb2dB4pJkhMwGKjXEpBNcpkE8TclgkigMcZ/lLhb6UJEh9+c+narQxQlH2aCZKcrN2VUtZerIKsd+kiiAymmSDxAgXZW4VdQzzcBIl/lEicGdJ9UbJ6LvFkE6TwJFFiUkj9gd1JPHq3hfgMsb8JEgxtxL3Crgvhnsj6hwv7cmIr8TATJD+Qi3wp7DDmkD85YvtFtI0mvkMcZYLkx/7i566Q7ok6sFriJ6LtUJ6zBpsg3qhR7uXjEO/dznOSfOYRI+TZqFcFilUQFF4/rNqeL+D1d3DY3OjjirAZdhbxO9E2lXibCfI/sJeO+t73XPYq707isoD3GEm8l90SHsl+l8PcXMCDqBe57Ke5FqqRWVaCwGcvITawD0fRXAu7qwxwGMHFLr3GFQQdLEIGeOZknU+2jyhrqcpT7itXQe4nzudvKbZrD8nRWbWqg/MBofIE5eJQUf+cS5+9kguLeLRkcElUUVfSBRnl0aEt7G5OV6FvIeHtbJ6kM0Bl/UqPPvmd+KBynbfaHOLcqdxx8PkoC/L7TwKjObHzSuowL1yrojOcJnG1x/XLWBg5SirLXZBPVXbuBURDH/HSxza2vZLLG1XbAh4BGpijmoQ9xEXwrEqpnih3sHJFTT6dhyx8o7CPdN4bXrrou84ECQbMDY+qSftJzl9yYaWyvTa8Nit7rAkSDJgfbnbZK8LIP2b6LJcE6WgcSbhH2EeZIMGBCf8h1TbZJwH8SdgjfO4rn52vNkEKDwJcwA6UK7yDfK7rFD9XmSCFYbhPZ2oMFD/vyrN6kMEeE6Qw3KTsNo/rql32GY9+yeZQ5erKWpDuAq69y2VXNcIlrfa4doqyt3hcN1K5qe3lJkiVipx2B3wdllUWqbZ5Pq7oGmU3eVw3Lk8YXNKC4NRtudi3s4DX7lWjCnsYKzyuHe+yK1Y+d+mHg3JBh81vRfGhkwq4EXmKXGsBr23mTj6ec5EPPK7DFvBy1bbYwzUi4z9P2NjA2lROgsxVdkOBr3+V6QUsDOLg9jGiDcv4T3lcf4PLLglqcNkbVyXtsvDtni7sdpeulQoLGHk41ny2CmGv9BgdEGJ+nqSzZEdIdY5v6Z0u2CpvEPRh318r2nAWfX2ORDKDu1325hhOTf0sig+ftBEygP3/MNGGkbEqxPcYpsRA5DXLZwRiD0ZuRmFza0FUHZAkQVDohiPHTxJtWMybE/L7IOnLVJ1gHsCm1HqfJLDRZW9EIZzeEWVomQTgSPHH1LLENy69j/5zBO+3mOkHZO4blKvCqvCSKDsi7hFyIvFlly44kGJgW7WOc4I4gNXe14nHqfykPorIKm5B+vGIwC4d6qv09uoK9tvtMYkxld1ZjRqt2Mfv7I1sOEr050kUh46dQDyDOJF4QI5rEbXcEnJ425MvC7Zp+6rRihC8o7eWJ8IGIpKFLvihx1igQ4kNtljj/qdgXTzpH8M2iiSud9nVJkUnyD0u/0MunfxNXMW+utslA90c5U3kpZGtvf0HRCHIA5zIVfI3C8veX/FIwNNJrfxBkyKCBvKMlrjevCKVSjlDcmD/6dMEMZggJojBBDFBDCaICWIwQUwQgwliMEFMEEOP8J8AAwCILS8JspZpVwAAAABJRU5ErkJggg==";
    }

    @Override
    public final short getIndex() {
        int seed = flowState;
        int next = seed + 125;
        flowCounter = next % 128;

        int step = (seed & 71) + (seed | 71);
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 49 / 0;
        }
        // The index is the constant 4, narrowed to short to match the overridden signature.
        return (short) 4;
    }

    /**
     * Returns 1 when flowCounter is even and 0 when it is odd, because adding 49 flips the parity.
     * Example: flowCounter 0 gives step 49, which is odd, so flowState becomes 49 and the result
     * is 1.
     */
    public final int getModes() {
        int seed = flowCounter;
        int step = (seed ^ 49) + ((seed & 49) << 1);
        flowState = step % 128;
        return step % 2 == 0 ? 0 : 1;
    }

    @Override
    public final String getTitle() {
        int seed = flowCounter;
        // ((a|b)<<1)-(a^b) equals a+b, so step is flowCounter+123.
        int step = ((seed | 123) << 1) - (seed ^ 123);
        flowState = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        // flowState ends as the original flowCounter+5 mod 128, replacing the value stored two
        // steps earlier.
        seed += 5;
        flowState = seed % 128;
        return "HYPR"
                +'\u0020'+"Voice"
                +'\u0020'+"Only"
                ;
    }

    @Override
    public final int getUserVerification() {
        // Example: with flowState 0, flowCounter becomes 99, step is 99+103=202 and flowState
        // becomes 74. The returned value is the constant 8 in every case that returns.
        int seed = flowState + 99;
        flowCounter = seed % 128;
        int step = (flowCounter ^ 103) + ((flowCounter & 103) << 1);
        flowState = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return 8;
    }
}
