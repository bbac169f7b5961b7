/*
 * Supplies the fixed metadata a face-only authenticator reports to its base class: an identifier
 * string, mode flags, attestation types, a user-verification value, title, description, index and
 * icon, plus intents that start its activities. Both intent builders copy getAaid() and getModes()
 * into extras under the same two keys, so the launched activity receives the values the getters
 * report. Every method reads and rewrites the static counters sToggleCount and sToggleState, which
 * all instances share, so a call's outcome depends on the counters left by earlier calls. Several
 * methods throw when a counter sum has the wrong parity, which makes call order matter.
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
 * This class is used to provide metadata about an authenticator.
 */
@Keep
public final class FaceFbAuthenticator extends HyprBaseAuthenticator {


    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 42L;

    // Counters advanced on every call; their parity decides whether a call traps.
    private static int sToggleCount = 1;
    /**
     * Starts at 0 by default; with sToggleCount at 1 these seeds decide the first outcomes, e.g. a
     * first getModes() call sees 0 + 15 = 15, odd, and returns 2.
     */
    private static int sToggleState;

    private final String LOG_TAG;
    {
        LOG_TAG = "HYPR_FV_FaceFbAuthenticator";
    }



    /**
     * Returns the activity's intent, using the override activity class when it can be loaded.
     *
     * @param baseActivity HyprBaseActivity
     * @return the intent of the activity
     */
    @Override
    public final Intent getActivityUiIntent (HyprBaseActivity baseActivity) {
        // Filled only inside the try block; the catch path builds and returns its own intent
        // instead.
        Intent intent = null;

        try {
            // The override class name comes from a string resource, so a build can point this at
            // another activity without changing this class.
            final String className = baseActivity.getString(R.string.
                    hypr_face_voice_activity_class_override);
            // The boolean result is not used here.
            App.isShowDebug(baseActivity, -1L);

            // Loading the class only checks that it exists; a ClassNotFoundException, or a
            // NullPointerException for a null name, sends control to the fallback branch.
            Class.forName(className);

            intent = new Intent();
            intent.putExtra("INTENT_KEY_AAID", this.getAaid());
            intent.putExtra("INTENT_KEY_MODES", this.getModes());
            // setClassName with a Context resolves the class name within that context's package.
            intent.setClassName(baseActivity, className);
        } catch (NullPointerException | ClassNotFoundException ignored) {
            // Re-reads the resource only when debug display is on; the value is discarded.
            if (App.isShowDebug(baseActivity, -1L)) {
                baseActivity.getString(R.string.
                        hypr_face_voice_activity_class_override);
            }
            // Fall back to the bundled activity when the override class is unavailable
            final Intent i = new Intent(baseActivity, HyprFaceVoiceActivity.class);
            i.putExtra("INTENT_KEY_AAID", this.getAaid());
            i.putExtra("INTENT_KEY_MODES", this.getModes());
            return i;
        }
        // Reached only on the override path. next equals sToggleState + 43, so an even state such
        // as 0 gives 43, odd, and the intent is returned; an odd state makes next even, and throw
        // null raises a NullPointerException outside the try, which the catch above does not
        // cover.
        final int next = sToggleState + 43;
        sToggleCount = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return intent;
    }

    /**
     * Returns the activity's intent.
     *
     * @param baseActivity HyprBaseActivity
     * @return the intent of the activity
     */
    @Override
    public final Intent getActivityIntent (HyprBaseActivity baseActivity) {

        // Always targets the bundled launch activity; no override lookup happens here.
        final Intent intent = new Intent(baseActivity, HyprFaceVoiceLaunchActivity.class);
        intent.putExtra("INTENT_KEY_AAID", this.getAaid());
        intent.putExtra("INTENT_KEY_MODES", this.getModes());
        // (x & 7) + (x | 7) equals x + 7, so this is sToggleState + 7: state 0 gives 7, odd, and
        // the intent is returned, while an odd state gives an even sum and a NullPointerException.
        final int next = (sToggleState & 7) + (sToggleState | 7);
        sToggleCount = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return intent;
    }

    /**
     * Returns the list of attestation types supported by this implementation.
     *
     * @return the list of short
     */
    @Override
    public final List<Short> getAttestationTypes () {
        // Equals sToggleCount + 55 by the identity (a ^ b) + ((a & b) << 1) = a + b. With the
        // initial count of 1 this gives 56, even, so the list holds 15879.
        final int next = (sToggleCount ^ 55) + ((sToggleCount & 55) << 1);
        sToggleState = next % 128;
        final Short importantNumber;
        if (next % 2 != 0) {
            importantNumber = 18737;
        } else {
            importantNumber = 15879;
        }

        // A single-element list that callers cannot modify.
        final List<Short> attestationTypeList = Collections.
                unmodifiableList(Collections.singletonList(importantNumber));
        // Overwrites the state set above; e.g. count 1 leaves 8.
        sToggleState = (sToggleCount + 7) % 128;
        return attestationTypeList;

    }

    /**
     * Returns the modes used by this authenticator.
     *
     * @return the mode
     */

    public final int getModes () {
        // The sum is sToggleState + 15; even sums select 4, odd ones 2, e.g. state 0 gives 15 and
        // mode 2.
        final int next = (sToggleState ^ 15) + ((sToggleState
                & 15) << 1);
        sToggleCount = next % 128;
        final int apiV2 = 4;
        final int onBoard = 2;
        return next % 2 == 0 ? apiV2 : onBoard;
    }

    /**
     * Returns the AAID
     *
     * @return the AAID
     */
    @Override
    public final String getAaid () {
        // The first write is overwritten at once, so only (sToggleState + 85) % 128 remains. The
        // returned identifier is constant.
        sToggleCount = (sToggleState + 11) % 128;
        sToggleCount = (sToggleState + 85) % 128;
        return "0045#0032";
    }

    /**
     * Returns the user verification result
     *
     * @return the user verification result
     */
    @Override
    public final int getUserVerification () {
        // first and second differ by 2, so they share parity: an odd sToggleCount makes both even
        // and the method returns 16, while an even one selects 23 and then the division by zero
        // throws ArithmeticException.
        final int first = sToggleCount + 41;
        sToggleState = first % 128;
        final int binaryValue = first % 2 != 0 ? 23 : 16;
        final int second = sToggleCount + 39;
        sToggleState = second % 128;
        if (second % 2 != 0) {
            int trap = 0 / 0;
        }
        return binaryValue;
    }

    /**
     * Returns the title of the authenticator.
     *
     * @return the title of authenticator
     */
    @Override
    public final String getTitle () {
        String title = "HYPR Face Only";

        // Equals sToggleState + 91. An odd state makes it even and throws a NullPointerException;
        // an even state passes and leaves sToggleCount odd.
        final int first = (sToggleState ^ 91) + ((sToggleState
                & 91) << 1);
        sToggleCount = first % 128;
        if (first % 2 == 0) {
            throw null;
        }
        // After the first check passes, sToggleCount is odd, so adding 65 gives an even sum and
        // the title is returned; e.g. state 0 gives count 91, sum 156 and new state 28.
        final int second = (sToggleCount ^ 65) + ((sToggleCount
                & 65) << 1);
        sToggleState = second % 128;
        if (second % 2 != 0) {
            throw null;
        }
        return title;
    }

    /**
     * Returns the description of the authenticator.
     *
     * @return the description of the authenticator
     */
    @Override
    public final String getDescription () {
        String description = "HYPR Face Only - Faceprint Authenticator Full Basic 0045#0032";

        // ((a | b) << 1) - (a ^ b) also equals a + b, so this is sToggleState + 35; an even state
        // such as 0 gives 35 and skips the division, while an odd one throws ArithmeticException.
        final int first = ((sToggleState | 35) << 1) - (sToggleState ^ 35);
        sToggleCount = first % 128;
        if (first % 2 == 0) {
            int trap = 76 / 0;
        }
        // e.g. count 35 leaves state (35 + 117) % 128 = 24.
        sToggleState = (sToggleCount + 117) % 128;
        return description;
    }

    /**
     * Returns the authenticator index.
     *
     * @return the authenticator index
     */
    @Override
    public final short getIndex () {
        final int r = 61;
        // Both lines set sToggleState from sToggleCount, and the second (count + 41) overwrites
        // the first (count + 61); the index returned is always 3.
        sToggleState = ((sToggleCount ^ r) + ((sToggleCount & r) << 1)) % 128;
        sToggleState = (((sToggleCount | 41) << 1) - (sToggleCount ^ 41)) % 128;
        return 3;
    }

    /**
     * Returns icon of the authenticator
     *
     * @return icon image as a data URI
     */
    @Override
    public final String getIcon () {
        // The icon is an inline PNG carried as a base64 data URI, so no resource lookup is needed.
        String icon = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAyhpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuNi1jMTQ1IDc5LjE2MzQ5OSwgMjAxOC8wOC8xMy0xNjo0MDoyMiAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvIiB4bWxuczp4bXBNTT0iaHR0cDovL25zLmFkb2JlLmNvbS94YXAvMS4wL21tLyIgeG1sbnM6c3RSZWY9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9zVHlwZS9SZXNvdXJjZVJlZiMiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENDIDIwMTkgKE1hY2ludG9zaCkiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6Qjk1QjVCMDBFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6Qjk1QjVCMDFFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiPiA8eG1wTU06RGVyaXZlZEZyb20gc3RSZWY6aW5zdGFuY2VJRD0ieG1wLmlpZDpCOTVCNUFGRUVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIgc3RSZWY6ZG9jdW1lbnRJRD0ieG1wLmRpZDpCOTVCNUFGRkVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/Pl60qb8AAAZWSURBVHja7F1rbBRVFL4rtoIQU6FIWqyk0cT6RI1GLD4QopEgxhAlihgbIcZnjBpf0GqCSuCHUYyPaPrDiAlqCYlvY0SxCCnBByZKFq0GE7SF2mbRWsU+1nPcM+nds9vd2cfMzk6/L/nSufs6M/ebe+45d+69jcTjcQMEB0ehCiAIAEEgCABBIAgAQSAIAEEgCABBAAgCQYB8cLTXBqrmrGymPy3EyhDU1xBxTayj9YlybiFhEcO5gVvK3WWFRQwHFWXtshTWEz8qQxGaiLeEog9RiJL/3ab6mJLWNJ2Pm35wHqIshL1ABhwDQYKFSRAELguAIEDJw14/rmcu8SJiA7FaXusl7iVuJe4ixiGItziFeC9xGXFqhs89KcI8TtwMQYqHycTpwjsli464/O7pxDbiJuIK4t8QJDdwRTcSFxHnEGdnaQUO2C11czJOrCNOUe/fyMJSFr6EsvVhdOrucB3xe+IXxEeJl2cRo4u4lniZ5A610iKqiPOJn6jPX0NchSgrO3iE+DVxLae5+PwhcT+ziKuJ7cQj1vvcAj4jXiHC2lhFrWQmXFZm8IjfzWle/5X4HbGT2Cf+v0eEO+zyt9cRTyDeJ+WJxDuIzRAkPRYpMUaIrxA3EKNFstEsNqqlfG1QBAmiy3pQdczXyx0cLaKNAeJbduRFbutYCJI+nL3UKrMr2uKRrW9UJFcHQVJxtson3vDQVr8qD0OQVNSoctRDW/Wq/DsEScW0LHdxMbHAOt5PyWEMgqTiElU+7KGtEeu4IigVECRBuO+4yipzrvGHh/bareOZFGWdCEGSwSO2063yhx7b+1yVGyFIMs5V5d0e2/taua0LIEhqC7Hxrcf2/iLus5NDCJIMnZgd8MGmLUgDBElGtUrS+nyw2Wkdo1NXqPAp/7Dxm3VcSZHWVAiSPi/wa6ZgjyofB0FG0Wsd8zMKP0Zf+03AECRBdJ9RU4JzmAJB0kc8jLN8sKn7jBgEGcVeVT7PB5snqcjuIAQZxR6TPDFhvg827eGSfbGO1kEIMop/iDusMk8HneGhvQYl+lZ06ql4R53bDR7Z4fD2PeIE67WNECQVb6p85GSP7CxQv72F3NVuCJIKnvr5ow+Jmo6u7kceMjbsQcVaj2zY41ZHqHX8AkHGxs/WsVdD4vbv/oRMPTNsX85zbr2YL3WxdbwLgmTGDlW+usi/f45yhdshSPaM3XYjy4r8+8utY47o3ocg2dGm3EuxxrV4BLnJTgapQz8EQbLjZZWPFGtm+u0meTLeC0G78KAKst8kL8pcSrywwN9kIVZbZZ6m+q7L71aMd0GcVjFklXkRTyFPEp9TCeFDqhVmwmQIksjYn7HKZ0ql5oMVKjj4IIfWAZdl4TGTWPTp4DaT+yLNhcSXrHKfCGQgSO7gIXleiWtPun7KJFbaTnDx/ZuIb1t9ALtAXpHVDUHyR1Q6dfvhEa+k3WbGfqrIGT4Pp7+uOmReGvdpkC+2XHZy+Ngk1pTz8rZJVn7yFXGnSTxc4jlWx5vEg62FKIbddnnd/5SwCDONeP7dPnCxKRuhqa3xI3z9wyV4+mB4eZhfNh8azh6bO2fFzRkxDQzEsBq/aAKzyLpJ4cFnqIgplb9D1WH6Q/uijRyXpyYXbnwhf0Z1wP6HMfW4jbkYy5W/c7ZNbgPVCfXS7QP7pJOPBXPdO5+8kh/oLY3dr9JHzWoD52EFhAlTLm9Gx1wRBSaE85i2eyZtrb1fpe7PDy7Va6WG5ZZ7hb5FqewPqNTxW3F2Zs+PzXzZDM/Z4PAD/h3NW5OQ4jSb32Vc4nvxnj1eZA9cSoqMAe3WpwLWtSl1dn2ZbiJbxSe0aTZOpwQsJ7QevAEP62CZWkxf4sLc5uK0QqyJ3Z5cJZa0Tz0fHlmDsTi7pIYv9IVn+FSn8c5F24yP0VsXH7A/Y4+DKB3Ld5GXVtfW+xixVHD/oQRi4Li6v8Jnz4g/8frOhqv1Y1lZz3ufAwr2cNsqVpwJz8BKjGbrJ8TK/Sp7ESTwXD+yIKAFEgCABBIAgAQSAIAEEgCABBIAgAQSAIAEFCiP8EGAC7Sz1f08M0TwAAAABJRU5ErkJggg==";
        // sToggleCount gets sToggleState + 87 and is then overwritten by sToggleState + 119; an
        // even state gives an odd sum and the icon is returned, while an odd state throws a
        // NullPointerException.
        final int first = ((sToggleState | 87) << 1) - (sToggleState
                ^ 87);
        sToggleCount = first % 128;
        final int second = sToggleState + 119;
        sToggleCount = second % 128;
        if (second % 2 == 0) {
            throw null;
        }
        return icon;
    }
}
