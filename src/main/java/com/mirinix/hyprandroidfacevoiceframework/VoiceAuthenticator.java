/*
 * Supplies the fixed registration details of a voice-only authenticator to the
 * HyprBaseAuthenticator framework: AAID, title, description, icon, index, user-verification value
 * and attestation type. It also builds the intents that start its face/voice activities. Both
 * intent builders call getAaid and getModes and put the results under the INTENT_KEY_AAID and
 * INTENT_KEY_MODES extras. Every method except the constructor also updates two static counters,
 * sequenceState and lastSequence, shared by all instances. Each new counter value is a sum taken
 * modulo 128, so the counter values, and the results of getModes and getAttestationTypes, depend
 * on the order of earlier calls.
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

@Keep
public final class VoiceAuthenticator extends HyprBaseAuthenticator {
    /**
     * Fixed serialization version, so serialized instances stay compatible while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 42L;
    /**
     * Shared counter starting at 0; each update adds a positive constant to a non-negative value
     * and reduces modulo 128, so it stays in 0..127.
     */
    private static int sequenceState;
    /**
     * Second shared counter, starting at 1; the methods mostly read one counter and write the
     * other.
     */
    private static int lastSequence = 1;
    private final String logTag35;

    public VoiceAuthenticator() {
        logTag35 = "HYPR_FV_VoiceAuthenticator";
    }

    @Override
    public final String getAaid() {
        int state = sequenceState;
        // The XOR gives the sum without carries and the shifted AND supplies the carries, so this
        // equals state + 59; from the initial state 0 it gives 59.
        int next = (state ^ 0x3b) + ((state & 0x3b) << 1);
        int mixed = next % 128;
        lastSequence = mixed;
        if (next % 2 == 0) {
            throw null;
        }
        // AND plus OR of two values equals their sum, so this is mixed + 69; from 59 it gives 128,
        // which sets sequenceState back to 0.
        int after = (mixed & 0x45) + (mixed | 0x45);
        sequenceState = after % 128;
        int parity = after % 2;
        // The AAID is a constant whatever the counters hold.
        return "0045#0031";
    }

    @Override
    public final Intent getActivityIntent(HyprBaseActivity activity) {
        // Targets the launch activity explicitly by class and carries the same two extras as the
        // UI intent.
        Intent intent = new Intent(activity, HyprFaceVoiceLaunchActivity.class);
        intent.putExtra("INTENT_KEY_AAID", getAaid());
        intent.putExtra("INTENT_KEY_MODES", getModes());
        int state = lastSequence;
        // Doubling the OR and subtracting the XOR yields state + 83; for example, 59 becomes 142
        // and sequenceState becomes 14.
        int next = ((state | 0x53) << 1) - (state ^ 0x53);
        sequenceState = next % 128;
        if (next % 2 != 0) {
            int trap = 12 / 0;
        }
        return intent;
    }

    /**
     * Uses the activity class named in the override resource when it can be loaded,
     * otherwise falls back to the default face/voice activity.
     */
    @Override
    public final Intent getActivityUiIntent(HyprBaseActivity activity) {
        try {
            String overrideClassName = activity.getString(R.string.hypr_face_voice_activity_class_override);
            App.isShowDebug(activity, -1L);
            // Only checks that the named class can be loaded. A missing class raises
            // ClassNotFoundException and a null name raises NullPointerException, and both send
            // control to the fallback below.
            Class.forName(overrideClassName);
            Intent intent = new Intent();
            intent.putExtra("INTENT_KEY_AAID", getAaid());
            intent.putExtra("INTENT_KEY_MODES", getModes());
            // Sets the component by class name in the activity's package, because only the name,
            // not the loaded class, is kept.
            intent.setClassName(activity, overrideClassName);
            return intent;
        } catch (NullPointerException | ClassNotFoundException e) {
            if (App.isShowDebug(activity, -1L)) {
                activity.getString(R.string.hypr_face_voice_activity_class_override);
                int state = sequenceState;
                int next = (state & 9) + (state | 9);
                lastSequence = next % 128;
                int parity = next % 2;
            }
            // The fallback intent starts the built-in HyprFaceVoiceActivity with the same AAID and
            // modes extras as the override path.
            Intent intent = new Intent(activity, HyprFaceVoiceActivity.class);
            intent.putExtra("INTENT_KEY_AAID", getAaid());
            intent.putExtra("INTENT_KEY_MODES", getModes());
            int state = lastSequence;
            // Equals state + 75, reduced modulo 128 into sequenceState.
            int next = ((state | 0x4b) << 1) - (state ^ 0x4b);
            sequenceState = next % 128;
            int parity = next % 2;
            return intent;
        }
    }

    @Override
    public final List<Short> getAttestationTypes() {
        int next = lastSequence + 109;
        sequenceState = next % 128;
        // The single attestation type depends on the parity of lastSequence + 109. From
        // lastSequence 59 the sum 168 is even and gives 15880, while an odd sum gives 1253. The
        // unmodifiable wrapper stops callers from changing the list.
        List<Short> list = Collections.unmodifiableList(Collections.singletonList(next % 2 != 0 ? (short) 1253 : (short) 15880));
        int state = lastSequence;
        // Equals state + 79, again read from lastSequence rather than from the value just stored.
        int after = (state & 0x4f) + (state | 0x4f);
        sequenceState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return list;
    }

    @Override
    public final String getDescription() {
        int state = sequenceState;
        // Adds 15 to sequenceState and stores the result in lastSequence.
        int next = (state & 0xf) + (state | 0xf);
        lastSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Recomputes from the original state, this time as state + 115, and overwrites the value
        // just stored.
        int after = (state ^ 0x73) + ((state & 0x73) << 1);
        lastSequence = after % 128;
        int parity = after % 2;
        return "HYPR Voice Only - Voiceprint Authenticator 0045#0031";
    }

    @Override
    public final String getIcon() {
        int state = lastSequence;
        // Equals state + 51 by the same OR/XOR identity.
        int next = ((state | 0x33) << 1) - (state ^ 0x33);
        sequenceState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Adds 25 to the original lastSequence, not to the sum computed above.
        state += 25;
        sequenceState = state % 128;
        if (state % 2 != 0) {
            int trap = 8 / 0;
        }
        // The icon is returned as a PNG data URI with base64 content.
        return "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAyhpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuNi1jMTQ1IDc5LjE2MzQ5OSwgMjAxOC8wOC8xMy0xNjo0MDoyMiAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvIiB4bWxuczp4bXBNTT0iaHR0cDovL25zLmFkb2JlLmNvbS94YXAvMS4wL21tLyIgeG1sbnM6c3RSZWY9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9zVHlwZS9SZXNvdXJjZVJlZiMiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENDIDIwMTkgKE1hY2ludG9zaCkiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6NUJDRTcxNzlFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6NUJDRTcxN0FFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiPiA8eG1wTU06RGVyaXZlZEZyb20gc3RSZWY6aW5zdGFuY2VJRD0ieG1wLmlpZDo1QkNFNzE3N0VCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIgc3RSZWY6ZG9jdW1lbnRJRD0ieG1wLmRpZDo1QkNFNzE3OEVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/PsN2TtIAAAabSURBVHja7F1pbFRVFL61CiJalgQrkSgIxqWCWhVQKwRQVBBwt0rEJcYlkUTBGPyhSEwMKmKiiULiQghusRQwrVTEJbi0BHHFxOBCsa5RK4JbUTueL3MmnjmZ9+ZN817fm5nzJV/Sc/vmTed+c889597zbitSqZQzJAf7WBeYIAYTxAQxmCAmiMEEMUEMJogJYjBBDCaICWLoCfYN+4YDx1/n9+tBxBbiWOLfxC+Im4lriM3Ef4qtA3e1PV7UI+QcFgPYj3g08SriWuJ24hXmsnoXLxHf5NGhMYL4NI+WASZI7+BX4gRiH3ZfM3h0SJxP3EQcYoL0svslNhEvYJG+Fr8bQ9xIPNAEiQdwY6cQtylRnjBB4sP3xGnEH0TbpeU20SctD+kgzlFtS4lVJkh82EB8QdjVxHkmSLy4nfivsOcS+5kg8aGduFrYg4mXmSDx4hFl15sg8eJt4rfCnlQOGXySBUmpLB7Z/UwTJF68qGwTJGa8QfxD2Ge79CqxCRITuoivCPsgl173MkFiRLOyZ5ggJogJIoDQ931hH0E81gRJVrQ1ywSJF2vKJfwtFkE+JO4Q9jjiUBMkOaOkolQn92ISZG05zCPFJAgWG38U9hRXgkUQxSRIN3GdsPu6dOGdCRIjGpV9oQkSL14j7hb2dB4pJkhMwGKjXEpBNcpkE8TclgkigMcZ/lLhb6UJEh9+c+narQxQlH2aCZKcrN2VUtZerIKsd+kiiAymmSDxAgXZW4VdQzzcBIl/lEicGdJ9UbJ6LvFkE6TwJFFiUkj9gd1JPHq3hfgMsb8JEgxtxL3Crgvhnsj6hwv7cmIr8TATJD+Qi3wp7DDmkD85YvtFtI0mvkMcZYLkx/7i566Q7ok6sFriJ6LtUJ6zBpsg3qhR7uXjEO/dznOSfOYRI+TZqFcFilUQFF4/rNqeL+D1d3DY3OjjirAZdhbxO9E2lXibCfI/sJeO+t73XPYq707isoD3GEm8l90SHsl+l8PcXMCDqBe57Ke5FqqRWVaCwGcvITawD0fRXAu7qwxwGMHFLr3GFQQdLEIGeOZknU+2jyhrqcpT7itXQe4nzudvKbZrD8nRWbWqg/MBofIE5eJQUf+cS5+9kguLeLRkcElUUVfSBRnl0aEt7G5OV6FvIeHtbJ6kM0Bl/UqPPvmd+KBynbfaHOLcqdxx8PkoC/L7TwKjObHzSuowL1yrojOcJnG1x/XLWBg5SirLXZBPVXbuBURDH/HSxza2vZLLG1XbAh4BGpijmoQ9xEXwrEqpnih3sHJFTT6dhyx8o7CPdN4bXrrou84ECQbMDY+qSftJzl9yYaWyvTa8Nit7rAkSDJgfbnbZK8LIP2b6LJcE6WgcSbhH2EeZIMGBCf8h1TbZJwH8SdgjfO4rn52vNkEKDwJcwA6UK7yDfK7rFD9XmSCFYbhPZ2oMFD/vyrN6kMEeE6Qw3KTsNo/rql32GY9+yeZQ5erKWpDuAq69y2VXNcIlrfa4doqyt3hcN1K5qe3lJkiVipx2B3wdllUWqbZ5Pq7oGmU3eVw3Lk8YXNKC4NRtudi3s4DX7lWjCnsYKzyuHe+yK1Y+d+mHg3JBh81vRfGhkwq4EXmKXGsBr23mTj6ec5EPPK7DFvBy1bbYwzUi4z9P2NjA2lROgsxVdkOBr3+V6QUsDOLg9jGiDcv4T3lcf4PLLglqcNkbVyXtsvDtni7sdpeulQoLGHk41ny2CmGv9BgdEGJ+nqSzZEdIdY5v6Z0u2CpvEPRh318r2nAWfX2ORDKDu1325hhOTf0sig+ftBEygP3/MNGGkbEqxPcYpsRA5DXLZwRiD0ZuRmFza0FUHZAkQVDohiPHTxJtWMybE/L7IOnLVJ1gHsCm1HqfJLDRZW9EIZzeEWVomQTgSPHH1LLENy69j/5zBO+3mOkHZO4blKvCqvCSKDsi7hFyIvFlly44kGJgW7WOc4I4gNXe14nHqfykPorIKm5B+vGIwC4d6qv09uoK9tvtMYkxld1ZjRqt2Mfv7I1sOEr050kUh46dQDyDOJF4QI5rEbXcEnJ425MvC7Zp+6rRihC8o7eWJ8IGIpKFLvihx1igQ4kNtljj/qdgXTzpH8M2iiSud9nVJkUnyD0u/0MunfxNXMW+utslA90c5U3kpZGtvf0HRCHIA5zIVfI3C8veX/FIwNNJrfxBkyKCBvKMlrjevCKVSjlDcmD/6dMEMZggJojBBDFBDCaICWIwQUwQgwliMEFMEEOP8J8AAwCILS8JspZpVwAAAABJRU5ErkJggg==";
    }

    @Override
    public final short getIndex() {
        // Plain additions: lastSequence + 93 goes into sequenceState, then that result + 119 goes
        // back into lastSequence.
        int next = lastSequence + 93;
        int mixed = sequenceState = next % 128;
        int parity = next % 2;
        int after = mixed + 119;
        lastSequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        // The index is the constant 2.
        return 2;
    }

    public final int getModes() {
        int state = lastSequence;
        // Equals lastSequence + 115. An odd sum selects mode 0 and an even one mode 1, so from
        // lastSequence 59 the sum 174 gives mode 1.
        int next = (state & 0x73) + (state | 0x73);
        sequenceState = next % 128;
        return next % 2 != 0 ? 0 : 1;
    }

    @Override
    public final String getTitle() {
        int state = lastSequence;
        // Equals state + 21, and the next step adds 91 to the reduced result.
        int next = ((state | 0x15) << 1) - (state ^ 0x15);
        int mixed = next % 128;
        sequenceState = mixed;
        if (next % 2 != 0) {
            int trap = 52 / 0;
        }
        int after = (mixed & 0x5b) + (mixed | 0x5b);
        lastSequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return "HYPR Voice Only";
    }

    @Override
    public final int getUserVerification() {
        int state = sequenceState;
        // Equals state + 13; that result plus 17 then goes back into sequenceState.
        int next = (state & 0xd) + (state | 0xd);
        int mixed = lastSequence = next % 128;
        int parity = next % 2;
        int after = mixed + 17;
        sequenceState = after % 128;
        if (after % 2 != 0) {
            int trap = 31 / 0;
        }
        // The user-verification value is the constant 8 whatever the counters hold.
        return 8;
    }
}
