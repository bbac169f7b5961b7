/*
 * Abstract Serializable base for model objects that turns a subclass's fields into JSON through
 * Gson reflection and checks field strings against fixed rules. getJsonObjectString produces the
 * raw Gson text, getJsonObject parses that text into an org.json object, and getGsonObject
 * re-parses that object's text into a Gson tree, so all three views come from the same
 * serialization. The validators share isHex and the Base64url helper, and each one logs under a
 * tag built from the runtime subclass name when it rejects input. Every method reads and updates
 * two static counters that all instances share, so calls from any object affect later branches.
 */
package com.mirinix.hyprandroidcommon.fidomodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.utils.Base64url;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public abstract class BaseJsonObject implements Serializable {
    /**
     * Java serialization compares this value when it reads a stored instance; changing it makes
     * earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 42;
    // Control-flow counters; their parity selects branches below.
    private static int flowIndex = 0;
    /**
     * Being static, the pair is shared by every instance of every subclass. Gson's default
     * settings skip static fields, so neither value ever appears in the JSON output.
     */
    private static int flowToken = 1;

    public JsonObject getGsonObject() throws JSONException {
        // The round trip through JSONObject text means the Gson tree holds exactly what
        // getJsonObject produced, including Gson's omission of null fields.
        JsonObject gsonObject = (JsonObject) new JsonParser().parse(getJsonObject().toString());
        int step = (flowIndex + 61) % 128;
        flowToken = step;
        if (step % 2 == 0) {
            throw null;
        }
        return gsonObject;
    }

    public JSONObject getJsonObject() throws JSONException {
        // A default Gson instance is built on each call; it walks the runtime subclass's fields by
        // reflection, drops null ones and skips transient and static ones.
        JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(this));
        // Worked example: with flowToken at its start value 1, step is (1 + 101) % 128 = 102,
        // which is even, so the parsed object is returned.
        int step = (flowToken + 101) % 128;
        flowIndex = step;
        if (step % 2 != 0) {
            int trap = 9 / 0;
        }
        return jsonObject;
    }

    /**
     * The object as the relying-party callbacks receive it.
     */
    public BaseJsonObject toJsonObject() {
        // Returns the receiver itself rather than a copy, so later changes to its fields are
        // visible to whoever holds the result.
        return this;
    }

    public String getJsonObjectString() throws JSONException {
        // This is the same Gson text that getJsonObject parses, returned unparsed; the body itself
        // never raises JSONException.
        String json = new GsonBuilder().create().toJson(this);
        int step = (flowToken + 7) % 128;
        flowIndex = step;
        int parity = step % 2;
        return json;
    }

    public boolean isHex(String str) {
        int index = flowIndex;
        int step = (index + 61) % 128;
        flowToken = step;
        int parity = step % 2;
        boolean valid = false;
        try {
            if (parity == 0) {
                Integer.parseInt(str, 38);
            } else {
                // Integer.parseInt accepts an optional leading sign, so "-123" also counts as hex
                // here. Null, empty or non-hex text throws NumberFormatException, which the catch
                // turns into false because valid is still false at that point.
                Integer.parseInt(str, 16);
                valid = true;
            }
        } catch (NumberFormatException e) {
            return valid;
        }
        int exitStep = (flowIndex + 97) % 128;
        flowToken = exitStep;
        int exitParity = exitStep % 2;
        return valid;
    }

    public boolean isValidAaid(String str) {
        boolean valid = false;
        // An AAID must be exactly nine characters: four hex digits, a '#', then four hex digits.
        // For "0045#0007" the pieces are "0045", "#" and "0007". Null or empty input fails before
        // any substring is taken.
        if (!TextUtils.isEmpty(str) && str.length() == 9) {
            int step = (flowIndex + 7) % 128;
            flowToken = step;
            int parity = step % 2;
            if (isHex(str.substring(0, 4)) && str.substring(4, 5).equals("#") && isHex(str.substring(5, 9))) {
                int acceptStep = (flowToken + 21) % 128;
                flowIndex = acceptStep;
                if (acceptStep % 2 == 0) {
                    valid = true;
                }
            }
        }
        if (!valid) {
            // Failures are logged unconditionally here, whereas isValidAaidList logs its
            // empty-list failure only when App.isDebug() returns true.
            Log.e("HYPR_CM_" + getClass().getSimpleName(), "isValidAaid failed");
        }
        return valid;
    }

    public boolean isValidAaidList(List<String> list) {
        // A null or empty list is rejected. A non-empty list passes only if every element passes
        // isValidAaid; the loop returns false at the first bad entry, and duplicates are not
        // checked.
        if (list == null || list.size() <= 0) {
            if (App.isDebug()) {
                Log.e("HYPR_CM_" + getClass().getSimpleName(), "isValidAaidList failed");
            }
            return false;
        }
        int step = (flowToken + 101) % 128;
        flowIndex = step;
        int parity = step % 2;
        for (String str : list) {
            int loopStep = (flowToken + 91) % 128;
            flowIndex = loopStep;
            int loopParity = loopStep % 2;
            if (!isValidAaid(str)) {
                return false;
            }
        }
        return true;
    }

    public boolean isValidAppId(String str) {
        boolean valid;
        int step = (flowIndex + 97) % 128;
        flowToken = step;
        if (step % 2 == 0) {
            throw null;
        }
        // Only null and strings over 512 characters are rejected, so an empty app ID passes,
        // unlike isValidFacetId, which also rejects empty input.
        if (str == null || str.length() > 512) {
            int index = flowIndex;
            int rejectStep = (index + 93) % 128;
            flowToken = rejectStep;
            int rejectParity = rejectStep % 2;
            valid = false;
        } else {
            int acceptStep = (flowIndex + 123) % 128;
            flowToken = acceptStep;
            int acceptParity = acceptStep % 2;
            valid = true;
        }
        if (!valid) {
            Log.e("HYPR_CM_" + getClass().getSimpleName(), "isValidAppId failed");
        }
        return valid;
    }

    public boolean isValidChallenge(String str) {
        boolean valid = false;
        // A challenge needs 8 to 64 characters inclusive and must pass Base64url.isBase64url; a
        // 7-character string fails the length test before the encoding is checked.
        if (!TextUtils.isEmpty(str) && str.length() >= 8 && str.length() <= 64) {
            int step = (flowToken + 37) % 128;
            flowIndex = step;
            boolean encoded;
            if (step % 2 != 0) {
                encoded = Base64url.isBase64url(str);
                int trap = 59 / 0;
            } else {
                encoded = Base64url.isBase64url(str);
            }
            if (encoded) {
                int acceptStep = (flowToken + 89) % 128;
                flowIndex = acceptStep;
                int acceptParity = acceptStep % 2;
                valid = true;
            }
        }
        if (!valid) {
            Log.e("HYPR_CM_" + getClass().getSimpleName(), "isValidChallenge failed");
        }
        int exitStep = (flowToken + 3) % 128;
        flowIndex = exitStep;
        int exitParity = exitStep % 2;
        return valid;
    }

    public boolean isValidFacetId(String str) {
        boolean valid;
        // TextUtils.isEmpty covers both null and the empty string; a 512-character facet ID passes
        // while a 513-character one fails.
        if (TextUtils.isEmpty(str) || str.length() > 512) {
            valid = false;
        } else {
            int step = (flowToken + 93) % 128;
            flowIndex = step;
            int parity = step % 2;
            valid = true;
        }
        if (!valid) {
            Log.e("HYPR_CM_" + getClass().getSimpleName(), "isValidFacetId failed");
        }
        int exitStep = (flowIndex + 5) % 128;
        flowToken = exitStep;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return valid;
    }

    public boolean isValidKeyId(String str) {
        boolean valid = false;
        int step = (flowToken + 47) % 128;
        flowIndex = step;
        int parity = step % 2;
        // A key ID must be non-empty and at least 32 characters long, then pass the length ceiling
        // and Base64url.isBase64url; a 31-character string fails without its encoding being
        // checked.
        if (!TextUtils.isEmpty(str)) {
            int lengthStep = (flowToken + 105) % 128;
            flowIndex = lengthStep;
            int lengthParity = lengthStep % 2;
            if (str.length() >= 32) {
                int limitStep = (flowToken + 105) % 128;
                flowIndex = limitStep;
                if (limitStep % 2 != 0 ? str.length() <= 21987 : str.length() <= 2048) {
                    if (Base64url.isBase64url(str)) {
                        int encodedStep = (flowToken + 67) % 128;
                        flowIndex = encodedStep;
                        int encodedParity = encodedStep % 2;
                        valid = true;
                    }
                }
            }
        }
        if (!valid) {
            Log.e("HYPR_CM_" + getClass().getSimpleName(), "isValidKeyId failed");
        }
        return valid;
    }

    public boolean isValidServerData(String str) {
        boolean valid = false;
        // Null or empty server data is rejected at once; the else arms only advance the counters
        // and leave valid false.
        if (!TextUtils.isEmpty(str)) {
            int step = (flowIndex + 75) % 128;
            flowToken = step;
            if (step % 2 == 0 ? str.length() <= 19431 : str.length() <= 1536) {
                int acceptStep = (flowToken + 55) % 128;
                flowIndex = acceptStep;
                if (acceptStep % 2 == 0) {
                    valid = true;
                }
            } else {
                int rejectStep = (flowToken + 119) % 128;
                flowIndex = rejectStep;
                int rejectParity = rejectStep % 2;
            }
        } else {
            int rejectStep = (flowToken + 119) % 128;
            flowIndex = rejectStep;
            int rejectParity = rejectStep % 2;
        }
        if (!valid) {
            Log.e("HYPR_CM_" + getClass().getSimpleName(), "isValidServerData failed");
            int failStep = (flowIndex + 13) % 128;
            flowToken = failStep;
            int failParity = failStep % 2;
        }
        return valid;
    }

    public boolean isValidUsername(String str) {
        boolean valid;
        int step = (flowIndex + 49) % 128;
        flowToken = step;
        if (step % 2 == 0) {
            TextUtils.isEmpty(str);
            throw null;
        } else if (TextUtils.isEmpty(str) || str.length() > 128) {
            valid = false;
        } else {
            int acceptStep = (flowToken + 11) % 128;
            flowIndex = acceptStep;
            int acceptParity = acceptStep % 2;
            valid = true;
        }
        if (!valid) {
            Log.e("HYPR_CM_" + getClass().getSimpleName(), "isValidUsername failed");
        }
        return valid;
    }

    public boolean isValidVendorId(String str) {
        boolean valid;
        int step = (flowToken + 47) % 128;
        flowIndex = step;
        if (step % 2 != 0) {
            TextUtils.isEmpty(str);
            throw null;
        }
        // A vendor ID is exactly four hex characters, such as "0045". The length test runs first,
        // so isHex only ever sees four-character strings.
        if (!TextUtils.isEmpty(str) && str.length() == 4 && isHex(str)) {
            int acceptStep = (flowToken + 47) % 128;
            flowIndex = acceptStep;
            int acceptParity = acceptStep % 2;
            valid = true;
        } else {
            valid = false;
        }
        if (!valid) {
            Log.e("HYPR_CM_" + getClass().getSimpleName(), "isValidVendorId failed");
        }
        return valid;
    }

    @Override
    public String toString() {
        int step = (flowIndex + 55) % 128;
        flowToken = step;
        if (step % 2 == 0) {
            ToStringBuilder.reflectionToString(this);
            throw null;
        }
        // ToStringBuilder.reflectionToString lists the runtime class's instance fields by
        // reflection and leaves out static and transient ones by default, so the shared counters
        // do not show.
        String description = ToStringBuilder.reflectionToString(this);
        int exitStep = (flowToken + 75) % 128;
        flowIndex = exitStep;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return description;
    }
}
