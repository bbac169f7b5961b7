/*
 * Describes one fingerprint authenticator to the common authenticator framework through fixed
 * identity values (AAID, title, description, icon, index, attestation types, user-verification
 * code) and through Intents that open either its launch screen or its fingerprint UI. Each Intent
 * carries the AAID under the "INTENT_KEY_AAID" extra, so the started activity can tell which
 * authenticator it serves. Each override also advances the static counters controlKey and
 * controlState, which all instances share. Both start non-negative, only grow by positive amounts
 * and are stored as % 128, so they stay within 0..127. Their parity steers some branches.
 */
package com.mirinix.hyprandroidfingerprintframework;

import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthenticator;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidfingerprintframework.ui.activities.HyprFingerprintActivity;
import com.mirinix.hyprandroidfingerprintframework.ui.activities.HyprFingerprintLaunchActivity;

import java.util.Collections;
import java.util.List;

@Keep
public final class FingerprintFbAuthenticator extends HyprBaseAuthenticator {

    private static final long serialVersionUID = 42L;

    // Counters advanced on every call; they only drive the control flow checks below.
    private static int controlState;
    /**
     * controlKey starts at 1 and controlState at Java's default of 0, so the first calls give
     * predictable sums.
     */
    private static int controlKey = 1;

    private final String logTag = "KEYSTONE_FP_FingerprintFbAuthenticator";

    @Override
    public final String getAaid() {
        // Moves controlKey plus 107 into controlState, then adds 0x7d (125); ((a | b) << 1) - (a ^
        // b) equals a + b. With controlKey 1: 108 gives controlState 108, then 108 + 125 = 233
        // gives controlKey 105.
        int i = controlKey + 107;
        int i1 = i % 128;
        controlState = i1;
        int i2 = i % 2;
        int i3 = ((i1 | 0x7d) << 1) - (i1 ^ 0x7d);
        controlKey = i3 % 128;
        int i4 = i3 % 2;
        // The same AAID string ends getDescription and is put into every Intent this class builds.
        return "0045#0052";
    }

    @Override
    public final Intent getActivityIntent(HyprBaseActivity currentActivity) {
        // An explicit Intent for the launch screen, carrying the AAID extra like the UI Intents.
        Intent intent = new Intent(currentActivity, HyprFingerprintLaunchActivity.class);
        intent.putExtra("INTENT_KEY_AAID", getAaid());
        // (i & 0x51) + (i | 0x51) equals i + 81. With controlState 108 that is 189, so controlKey
        // becomes 61 and the odd sum goes straight to the return.
        int i = controlState;
        int i1 = (i & 0x51) + (i | 0x51);
        controlKey = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 76 / 0;
        }
        return intent;
    }

    @Override
    public final Intent getActivityUiIntent(HyprBaseActivity currentActivity) {
        try {
            // The resource must hold a fully qualified class name, because it feeds both
            // Class.forName and Intent.setClassName.
            String activityClass = currentActivity.getString(R.string.hypr_fingerprint_activity_class_override);
            App.isShowDebug(currentActivity, -1L);

            // The override resource must name a class present at runtime;
            // otherwise the default UI below is used.
            Class.forName(activityClass);

            // The target is set by name, not by class literal, because the class is only known at
            // runtime from the resource.
            Intent intent = new Intent();
            intent.setClassName(currentActivity, activityClass);
            intent.putExtra("INTENT_KEY_AAID", getAaid());
            return intent;
        } catch (NullPointerException | ClassNotFoundException e) {
            // A null name makes Class.forName throw NullPointerException and an unknown name
            // throws ClassNotFoundException; both land here. The debug check only gates an extra
            // counter update (+0x6d, that is 109) and does not change the Intent returned.
            if (App.isShowDebug(currentActivity, -1L)) {
                currentActivity.getString(R.string.hypr_fingerprint_activity_class_override);
                int i = controlState;
                int i1 = (i & 0x6d) + (i | 0x6d);
                controlKey = i1 % 128;
                int i2 = i1 % 2;
            }
            // Fall back to the default fingerprint UI.
            Intent intent = new Intent(currentActivity, HyprFingerprintActivity.class);
            // The default UI gets the same AAID extra as the override path, so either activity
            // sees identical input.
            intent.putExtra("INTENT_KEY_AAID", getAaid());
            // Adds 55 to controlKey and stores the result in controlState, the same bookkeeping
            // every other method does.
            int i = controlKey + 55;
            controlState = i % 128;
            int i1 = i % 2;
            return intent;
        }
    }

    @Override
    public final List<Short> getAttestationTypes() {
        int i = controlState;
        // (i & 0x55) + (i | 0x55) equals i + 85. With controlState 0, controlKey becomes 85.
        int i1 = (i & 0x55) + (i | 0x55);
        controlKey = i1 % 128;
        int i2 = i1 % 2;
        // A single attestation type, 15879 (0x3E07 in hex). The returned list is read-only, so add
        // or set throws UnsupportedOperationException.
        List<Short> unmodifiableList = Collections.unmodifiableList(Collections.singletonList((short) 15879));
        // Adds another 85 to controlState. With controlState 0 this gives controlKey 85 again,
        // overwriting the value stored just above.
        int i3 = controlState + 85;
        controlKey = i3 % 128;
        int i4 = i3 % 2;
        return unmodifiableList;
    }

    @Override
    public final String getDescription() {
        int i = controlState;
        // (i ^ 0x3b) + ((i & 0x3b) << 1) equals i + 59, and the next step adds 0x53 (83). From
        // controlState 0: controlKey 59, then 142 % 128 gives controlState 14.
        int i1 = (i ^ 0x3b) + ((i & 0x3b) << 1);
        int i2 = i1 % 128;
        controlKey = i2;
        int i3 = i1 % 2;
        int i4 = (i2 & 0x53) + (i2 | 0x53);
        controlState = i4 % 128;
        int i5 = i4 % 2;
        // The title followed by the AAID from getAaid, so the three values must be changed
        // together.
        return "Keystone Fingerprint - Fingerprint Authenticator Full Basic 0045#0052";
    }

    @Override
    public final String getIcon() {
        int i = controlKey;
        // Adds 0x2f (47) to controlKey and stores it in controlState. With controlKey 1 the sum is
        // 48, which is even.
        int i1 = (i ^ 0x2f) + ((i & 0x2f) << 1);
        controlState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 23 / 0;
        }
        // The icon is a PNG inlined as a base64 data URI, so callers need no resource or file
        // lookup to show it.
        return "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAyhpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuNi1jMTQ1IDc5LjE2MzQ5OSwgMjAxOC8wOC8xMy0xNjo0MDoyMiAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvIiB4bWxuczp4bXBNTT0iaHR0cDovL25zLmFkb2JlLmNvbS94YXAvMS4wL21tLyIgeG1sbnM6c3RSZWY9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9zVHlwZS9SZXNvdXJjZVJlZiMiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENDIDIwMTkgKE1hY2ludG9zaCkiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6Qjk1QjVBRkNFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6Qjk1QjVBRkRFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiPiA8eG1wTU06RGVyaXZlZEZyb20gc3RSZWY6aW5zdGFuY2VJRD0ieG1wLmlpZDo1QkNFNzE3RkVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIgc3RSZWY6ZG9jdW1lbnRJRD0ieG1wLmRpZDo1QkNFNzE4MEVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/PgrnW1AAAAtiSURBVHja7F0LcFxVGb7pI03SQNKS0qYPCAEpSXnYMmpBRLBVilJABqUqrUwtImh1FBkYp0VALA+VUsAXIqKAwVaooLYEKkSxpUMtYCklfdqW0qcNaUJD29Ss/z/5d+bP13PPubtJNns355/5Jnsee+/d853/ee9u8hKJROAle6SPXwJPiBdPiCfEiyfEE+LFE+IJ8eIJ8YR48YR48YR4QrykI/16+gJKx89wTSkj3Eo4nTCUUE4olrE2QjNhN2Gz4N+EpYQ3CP/r7utvXP5QbhESQeYQrrZoeIngAzDGRNUR/kR4krDPm6yukbw033cUYTLh14QdhN8RxnmT1Xm5WUzUsYQ9hJ1sKdSGGkwYSaggnKjMmZZCwlRBrRzzFU9IesK7+wsR5/YlfJBwDmEiYZLhM14geIxwgxDsTVY3CTvxlYR5Yq6GEa4VR49yJeFN+esJyZDsJfyCMJbwacJyGGdz9yjht4Qib7JS3zxDJPQdrPobJNxtsryXn+RYLPgs4V7CcWp8GuFUwiWEbZ6Q8Gs7V3b2h2WXF1vmN4ij/gfhOTFdJllIeJ7wY8I1qn+cvPdThA09FlL29GNAhsSwivANceSDOnHotRLq/lJMl0k+R/gNYaDqe4dwXlRSujoxzCYfMobwF8IawnWdJINlNOGHhC2EH4Ucb4FEZNtV3wjC3ySU7pUmi83Q3YSvSthqktWEFRIt8eLtUpupTHKQ0wgfI5wA7+Xd/13ClwnfITwuPiUprxM+LvlJpfSxf1kkZDX1GpNF5op9w+8loUN5jfCwlD5ScbQnEb5IuMpADstTMtYM/ZXiQ0aoPg4CLgraa2a5bbKIDI5s/mkg4yWx4exkH0gj6mHbfxvhZCFmHYxfJtqGta9NhAmEd1XfhYTZOZ+HEBmzJPbvr7o5Y/68RFZ/74LTHCbUBO1VYl7Ug+BflhHOMAQCHBa3qr7vi0nLTUKIjBvpzw+ge7EszgLLW7lYeL5ERoUpnJKJuJ1wtuQrgfI9S8T3aOHNcL026xKtHZ1zhBAZ0+nPndA9T+z07hASvi6LxAXFFwjzJRpLVV4lnBl0LCqWSU5SAXPvJ/xRtdnJz8kppy4OnP1DvuqeLbs3MERGNxFmBu33OlBa4TipRnW1ojFJ4VB7PDj6YwirCMNVts+f4V+xd+pExiDZcXoR59KHMZHxSUI9YVYIGQnJstOV9yT7X6X6qiWiwzrYTDBdc3PFZPECjlLtv4Kd1g601pCU7ZSI6xLZsd+LcM5hkkssl0BBC989nCz5TFIuD468M/mUHCMp58g1xJcQ0g52xNNV11bCNNKOBOw+rsreEnS8Q7hN3nu87NZnguj3L2ZK2PoRwrOET8A4X8cUyDHmyrm08MbR9+ZviS0hRAYv7j3QfTWR0QB9XNq4Bvq4BnWK1JoOpXF6nU9wVPZ00F6g1FIHQQb7rvtgTj2YM74BdkFcNeRy+QBJqSEynoM508B8tUkZ5WuE/Z049zyIxtiZLxRnreVWcepJuThov9uo5W7Qkm/FlZDZEBndBBrEZY6fwXu+QvhVSN3tIvElnD+8LL7oTjFLpkjsCsKLqo/N0RNgFln7rjNobB5k/zoMnhRS7sleQmixz4Wk62HSjq0w7YGgY+mbF/eREE3jLPrPkpdMkDCVo6UbxXEvM5ikFsKlhPWqb6JoICaDtWCWJsGcn4LPmxo3DbnWFqoSYZPAFr9iqBtx9fdByeArHec7S4iZAv1NUr96X/XdFbQ/cBdYnPUNhhqbrot9KTaE0GIXyc5MyhLSjg2WBUgIgYdhFz5iCEV57mrZ1WuDjqX0fClzXAjvWS0hdVJKoB0ImUtUm6PDKpjzuHrN5nZMXDSEF6RAmysg7Cyw+09IaQPDTXwi5EHxA2wKz5MojKu2NWpOfzke2vi5QkxSpgcd76snIzsMOLQ8Ce2L40LIpeA0F8P4DIMTDWD33Q6R1zQJjd+GuRuD9jL7LNXHhcDH4PMdBpPIxH0bjvVM0PF27xUwzo8N/Ue1J8SFEJ0Z15G52qe0o5/Y9KRwbeg1eD+TMQCitUcd5+TbtbqwNF4iNi2ci+hntK4MOt4C4M0zX7X5BtepcIwX1Ouz6fP0z2pC6AJHgSmogykf5Wk6N4HxiqC9xJ6UVZIHRJFvguO9DepnCQizudr7GTjGs9CeaIjIdMI5Jts1BHOCpdA+H9pozqbCdd0Bzt4m7wspup6FfmA+ZP6TDdm7TgLx5tQKaI/NdkKqob3SQhgX996C8cugCLgwxfPXwia4CsYbIVmcYAiTdYn9QzC+DkLo6mwn5GT1ehv5Dyx/nG4hi8v0Z4CTPRhynilS9ig3jN0PJnIEjC+B7B0LirqUMiLo+AhRGySaJ2U7ITrcXA/+hbPy4aoLtWMclCyWWqI49j03G0LRJJEtFrOzzKHVbxqiPi060hqV7YSUqdc7YAx3IpZSqhz2OimnWXxW0pe8DBGXlrXQHu0Yr4C2vgVQHidCsMw+GNq7oI2J2paQc+yFz1BqmPNqiNYm399gOS9e9xBo79GKn+2ElIYsnOnimy2EHQjCn8nFBTvGMGejej3cMK7PXWxw7FqOgrb2i0XZTohN8NHVFsv4QctxXJrH8p56XWAYb0yBkELLeFucCUEpTvN9DYboLLDsYtNzXIcsuxwJGQjtRYrQp7tzx3aFHFRlj/3ddH7UnqIQx54U09MrWjsHWLQrCI585GizRF6VQfj3ULJGQ+5I5iBQF0IzYTr/fscihvmeAQ7STIQdsGgQVwZaHdfC/m0F5VnZbbLoAjlZ42prBb3GKKkV2kdbzIhNg1odNj6Z5esd3tdCSL5Dg/KDDEm3fD+EiGgOGXKZsH0GH9MY4Tgmp50wREqNIQvuipQy9oXQTDt1XMiSLjpuQRrvcT1a1NgTUU6mCUFTk9dNRMdWMk1IgcNEdRXRpkisryfETUjCMX6wE+fKd2hjsSfEvYsLLLlEqouZZwhlwwKahCPgacpVQvo4FryfZQFtUU9zGqT1cZjO4u4qj2QTIYNSiLqaUyBkf4SQvsWSAx1Iw0flBCFYBPwvtEsjOvxSx2JHSTqLHISUWEopOUvIHstC2/KAgRGiNRe5hZZzFXZTNBg7DdE3t/ZajjPMcRwkpMkx7ipWNvcGQloalz+EpmKoRXu0DHFoWhR/pG9que6v5GyUpe+p4y80DACnv91ynDIwJ6YySLnFJBWBWdprIcu1OWJNSIV6vcmygCy7LMfRt2R3h8w5Vr3ekaKGDe4thBxvIaQC2lstxznOomkm0vZYyDL5oCERfFS8CSkdP6MAFgIJwS/kbIqoaZtD5pRbtAh/8Xq7Q1t35qKGDHMsOGpI2EL3h92/OSQp1N91fwfG+Wn7Pwgx/FT96zA+EnKQjIW9mfwBM96F/GjOiRLVvATjVRAVhfkGflIwz0HISPhsaP64djXFcq3lEUxivDWEQlyOhPi3QvjLNWOpjXZZPz1YbzlUVQTTdkJEbQsspEfxZbHWkEB+MKAm5DpOUe01lsPgc7imuZUpBAgm0U86bslJDXHI6KDjN5lshIyB0LjBMYf9R0sK11ICYe/63kjImQanG0VD1kSYsy7Fa0Ht2uAJOTLq0aZNf+fvjQh+pj4NbdWysTcSohPGty2ZcTWUPFaGmBydOK5N8VqqIV+p742E1KnXNZZ5+PWylRG0bVUnCGFzdSiTC5Etv/3OP47P31ribH5RREI4YXurE+YvTKJGezlNCMvzEeYMBe1ocxDC4e67nbAaKzK9CHH7/yELxK4z7guZU+owaS65Xswcf0/x571ZQ6II/yz5i1L6CCv4zVFa8pM0zpH8PyM9Ij3+7yq8xNtkeUK8eEI8IV48IV48IZ4QL54QT4gXT4gnxIsnxBPiJUvk/wIMAHFtlNXbIKyhAAAAAElFTkSuQmCC";
    }

    @Override
    public final short getIndex() {
        int i = controlKey;
        // Both steps use the ((a | b) << 1) - (a ^ b) = a + b form, adding 63 and then 45. With
        // controlKey 1: controlState 64, then controlKey 109.
        int i1 = ((i | 0x3f) << 1) - (i ^ 0x3f);
        int i2 = i1 % 128;
        controlState = i2;
        int i3 = i1 % 2;
        int i4 = ((i2 | 0x2d) << 1) - (i2 ^ 0x2d);
        controlKey = i4 % 128;
        int i5 = i4 % 2;
        // A fixed index of 1.
        return (short) 1;
    }

    @Override
    public final String getTitle() {
        int i = controlKey;
        // Adds 0x23 (35) to controlKey and stores it in controlState. With controlKey 1 the sum is
        // 36, so the title is returned.
        int i1 = (i ^ 0x23) + ((i & 0x23) << 1);
        controlState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        // Matches the start of getDescription.
        return "Keystone Fingerprint";
    }

    @Override
    public final int getUserVerification() {
        // The parity of controlKey + 29 picks the result: odd gives 3, even gives 2. With
        // controlKey 1 the sum is 30 and 2 is returned; with controlKey 0 it is 29 and 3 is
        // returned. The value therefore depends on how earlier calls moved the counter.
        int i = controlKey + 29;
        int i1 = i % 128;
        controlState = i1;
        int i2 = i % 2 != 0 ? 3 : 2;
        // Adds 33 to the new controlState. With controlState 30 this gives 63, so controlKey
        // becomes 63.
        int i3 = ((i1 | 0x21) << 1) - (i1 ^ 0x21);
        controlKey = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 42 / 0;
        }
        return i2;
    }
}
