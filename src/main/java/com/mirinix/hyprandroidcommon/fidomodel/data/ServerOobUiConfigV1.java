/*
 * Holds server-supplied UI settings (three colors, a theme, a customer logo URL, default EULA text
 * and a support email) as a Gson-mapped JSON object, and mirrors six of them into HyprPrefs
 * settings. Each persisted field has its own key, built from a caller prefix by getDbPrefix plus a
 * per-field suffix. storePersist writes those six keys, the Context constructor reads them back
 * with an empty-string default, and delete removes them. The copy constructor copies raw values
 * and persists them at once. The getColorX methods reorder stored colors for display, while the
 * copyColorX methods return the raw text.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import unnamed.AnalyticsSdkCallback;

@Keep
public class ServerOobUiConfigV1 extends BaseJsonObject {
    private static final long serialVersionUID = 42;
    // Counters stepped on every call; their parity decides whether a call traps.
    private static int opaqueCounter = 0;
    private static int opaqueIndex = 1;
    /**
     * Log tag built per instance from the runtime class name, so a subclass gets a tag with its
     * own simple name.
     */
    private final String TAG;
    /**
     * Raw color text as received or stored, expected as #RRGGBB or #RRGGBBAA; getColorPrimary
     * reorders the nine-character form.
     */
    @Expose
    @SerializedName("primaryColor")
    private String colorPrimary;
    @Expose
    @SerializedName("secondaryColor")
    private String colorSecondary;
    @Expose
    @SerializedName("tertiaryColor")
    private String colorTertiary;
    @Expose
    @SerializedName("theme")
    private String theme;
    @Expose
    @SerializedName("customerLogoUrl")
    private String customerLogoUrl;
    @Expose
    @SerializedName("defaultEula")
    private String defaultEula;
    /**
     * The only field that storePersist, delete and the Context constructor leave out, so it
     * reaches an instance only through JSON, setSupportEmail or the copy constructor.
     */
    @Expose
    @SerializedName("supportEmail")
    private String supportEmail;

    /**
     * Every other constructor chains here first, so all seven fields start as empty strings, not
     * null, before any load or copy.
     */
    public ServerOobUiConfigV1() {
        this.TAG = "HYPR_CM_".concat(getClass().getSimpleName());
        resetFields();
    }

    /**
     * Loads the six persisted fields from settings under keys derived from prefix. A missing key
     * yields an empty string, and supportEmail stays empty because it has no key.
     */
    public ServerOobUiConfigV1(Context context, String prefix) {
        this();
        this.colorPrimary = HyprPrefs.getSettingsParam(context, getPrefsKeyColorPrimary(prefix), "");
        this.colorSecondary = HyprPrefs.getSettingsParam(context, getPrefsKeyColorSecondary(prefix), "");
        this.colorTertiary = HyprPrefs.getSettingsParam(context, getPrefsKeyColorTertiary(prefix), "");
        this.theme = HyprPrefs.getSettingsParam(context, getPrefsKeyTheme(prefix), "");
        this.customerLogoUrl = HyprPrefs.getSettingsParam(context, getPrefsKeyCustomerLogo(prefix), "");
        this.defaultEula = HyprPrefs.getSettingsParam(context, getPrefsKeyDefaultEula(prefix), "");
    }

    /**
     * Copies another instance and writes the copy to settings under prefix, so constructing is
     * also a store. Colors come through copyColorX rather than getColorX, so the stored text keeps
     * its original #RRGGBBAA order instead of the reordered display form.
     */
    public ServerOobUiConfigV1(Context context, String prefix, ServerOobUiConfigV1 serverOobUiConfigV1) {
        this();
        this.colorPrimary = serverOobUiConfigV1.copyColorPrimary();
        this.colorSecondary = serverOobUiConfigV1.copyColorSecondary();
        this.colorTertiary = serverOobUiConfigV1.copyColorTertiary();
        this.theme = serverOobUiConfigV1.getTheme();
        this.customerLogoUrl = serverOobUiConfigV1.getCustomerLogo();
        this.defaultEula = serverOobUiConfigV1.getDefaultEula();
        this.supportEmail = serverOobUiConfigV1.getSupportEmail();
        // Runs after all assignments so that the values written are the ones just copied, not the
        // empty defaults.
        storePersist(context, prefix);
    }

    /**
     * Used by the constructors and by delete so that getters, equals and hashCode see empty text
     * rather than null.
     */
    private void resetFields() {
        int step = opaqueIndex + 37;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            this.colorPrimary = "";
            this.colorSecondary = "";
            this.colorTertiary = "";
            this.theme = "";
            this.customerLogoUrl = "";
            this.defaultEula = "";
            this.supportEmail = "";
            return;
        }
        this.colorPrimary = "";
        this.colorSecondary = "";
        this.colorTertiary = "";
        this.theme = "";
        this.customerLogoUrl = "";
        this.defaultEula = "";
        this.supportEmail = "";
        throw null;
    }

    /**
     * Returns colorPrimary exactly as stored, without the length check or channel reordering that
     * getColorPrimary applies.
     */
    public String copyColorPrimary() {
        int base = opaqueCounter;
        int step = base + 77;
        opaqueIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        String str = this.colorPrimary;
        base += 13;
        opaqueIndex = base % 128;
        if (base % 2 == 0) {
            int trap = 28 / 0;
        }
        return str;
    }

    /**
     * Raw colorSecondary, unchanged; the copy constructor depends on this to persist the original
     * text.
     */
    public String copyColorSecondary() {
        int step = opaqueIndex + 39;
        opaqueCounter = step % 128;
        int parity = step % 2;
        String str = this.colorSecondary;
        if (parity != 0) {
            int trap = 72 / 0;
        }
        return str;
    }

    /**
     * Raw colorTertiary, unchanged, for the same copy-and-persist path.
     */
    public String copyColorTertiary() {
        int step = opaqueCounter + 103;
        opaqueIndex = step % 128;
        int parity = step % 2;
        String str = this.colorTertiary;
        if (parity == 0) {
            int trap = 32 / 0;
        }
        return str;
    }

    /**
     * Clears the in-memory fields first, then removes the six settings keys for prefix. The prefix
     * must match the one given to storePersist, or the stored keys remain. supportEmail has no
     * key, so only its in-memory value is cleared.
     */
    public void delete(Context context, String prefix) {
        int step = opaqueCounter + 67;
        opaqueIndex = step % 128;
        int parity = step % 2;
        resetFields();
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyColorPrimary(prefix));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyColorSecondary(prefix));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyColorTertiary(prefix));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyTheme(prefix));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyCustomerLogo(prefix));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyDefaultEula(prefix));
        int next = opaqueIndex + 117;
        opaqueCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Equal only for the same runtime class with all seven raw fields matching, supportEmail
     * included. Colors are compared as stored, so #11223344 and #44112233 differ, even though
     * getColorPrimary turns the first into the second.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int step = opaqueCounter + 7;
            opaqueIndex = step % 128;
            int parity = step % 2;
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ServerOobUiConfigV1 serverOobUiConfigV1 = (ServerOobUiConfigV1) obj;
            boolean equals = new EqualsBuilder().append(this.colorPrimary, serverOobUiConfigV1.colorPrimary).append(this.colorSecondary, serverOobUiConfigV1.colorSecondary).append(this.colorTertiary, serverOobUiConfigV1.colorTertiary).append(this.theme, serverOobUiConfigV1.theme).append(this.customerLogoUrl, serverOobUiConfigV1.customerLogoUrl).append(this.defaultEula, serverOobUiConfigV1.defaultEula).append(this.supportEmail, serverOobUiConfigV1.supportEmail).isEquals();
            int step = opaqueIndex + 25;
            opaqueCounter = step % 128;
            int parity = step % 2;
            return equals;
        }
        int step = opaqueCounter + 73;
        opaqueIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Returns a display color. A nine-character value has its last two characters moved to just
     * after the first one, so #11223344 gives #44112233. A seven-character value such as #A1B2C3
     * is returned unchanged. Empty text or any other length gives the empty string. Only the
     * length is checked, so the first character is replaced by # whatever it was.
     */
    public String getColorPrimary() {
        int step = opaqueCounter + 91;
        opaqueIndex = step % 128;
        int parity = step % 2;
        if (!TextUtils.isEmpty(this.colorPrimary)) {
            int next = opaqueIndex + 41;
            opaqueCounter = next % 128;
            int nextParity = next % 2;
            if (this.colorPrimary.length() == 9) {
                // #RRGGBBAA becomes #AARRGGBB
                return "#" + this.colorPrimary.substring(7, 9) + this.colorPrimary.substring(1, 7);
            }
            if (this.colorPrimary.length() == 7) {
                int last = opaqueCounter + 79;
                opaqueIndex = last % 128;
                int lastParity = last % 2;
                return this.colorPrimary;
            }
        }
        return "";
    }

    public String getColorSecondary() {
        int step = opaqueCounter + 5;
        opaqueIndex = step % 128;
        if (step % 2 == 0) {
            TextUtils.isEmpty(this.colorSecondary);
            throw null;
        }
        if (!TextUtils.isEmpty(this.colorSecondary)) {
            int next = opaqueCounter + 83;
            opaqueIndex = next % 128;
            if (next % 2 == 0 ? this.colorSecondary.length() == 66 : this.colorSecondary.length() == 9) {
                // Moves characters 7 and 8 to the front after the #, e.g. #0A0B0CFF becomes
                // #FF0A0B0C.
                return "#" + this.colorSecondary.substring(7, 9) + this.colorSecondary.substring(1, 7);
            }
            // A seven-character #RRGGBB value has no alpha to move and is returned as is.
            if (this.colorSecondary.length() == 7) {
                return this.colorSecondary;
            }
        }
        // Empty text or an unrecognised length yields the empty string rather than null, so
        // callers need only an emptiness check.
        return "";
    }

    /**
     * Reorders colorTertiary the way getColorPrimary does; when it is empty or not seven or nine
     * characters long, the result is the empty string.
     */
    public String getColorTertiary() {
        int step = opaqueIndex + 51;
        opaqueCounter = step % 128;
        int parity = step % 2;
        if (!TextUtils.isEmpty(this.colorTertiary)) {
            int next = opaqueCounter + 65;
            opaqueIndex = next % 128;
            int nextParity = next % 2;
            if (this.colorTertiary.length() == 9) {
                return "#" + this.colorTertiary.substring(7, 9) + this.colorTertiary.substring(1, 7);
            }
            if (this.colorTertiary.length() == 7) {
                String str = this.colorTertiary;
                int last = opaqueCounter + 113;
                opaqueIndex = last % 128;
                if (last % 2 == 0) {
                    throw null;
                }
                return str;
            }
        }
        return "";
    }

    /**
     * Logo URL text as stored; no format or reachability check is made here.
     */
    public String getCustomerLogo() {
        int base = opaqueCounter;
        int step = base + 73;
        opaqueIndex = step % 128;
        int parity = step % 2;
        String str = this.customerLogoUrl;
        int next = base + 21;
        opaqueIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 13 / 0;
        }
        return str;
    }

    /**
     * Base of every settings key: the caller's prefix and the fixed suffix
     * _ServerOobCustomerConfig_PrefsKey, passed to AnalyticsSdkCallback.concat.
     */
    public String getDbPrefix(String prefix) {
        String concat = AnalyticsSdkCallback.concat(prefix, "_ServerOobCustomerConfig_PrefsKey");
        int step = opaqueCounter + 69;
        opaqueIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 89 / 0;
        }
        return concat;
    }

    public String getDefaultEula() {
        int step = opaqueIndex + 95;
        opaqueCounter = step % 128;
        int parity = step % 2;
        String str = this.defaultEula;
        if (parity != 0) {
            int trap = 34 / 0;
        }
        return str;
    }

    /**
     * Key for colorPrimary is getDbPrefix(prefix) followed by ColorPrimary. The five sibling key
     * methods differ only in the suffix. storePersist, delete and the Context constructor all
     * build keys through them, so changing a suffix moves where that value is read, written and
     * removed.
     */
    public String getPrefsKeyColorPrimary(String prefix) {
        String key = new StringBuilder().append(getDbPrefix(prefix)).append("ColorPrimary").toString();
        int step = opaqueCounter + 53;
        opaqueIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 92 / 0;
        }
        return key;
    }

    public String getPrefsKeyColorSecondary(String prefix) {
        String key = new StringBuilder().append(getDbPrefix(prefix)).append("ColorSecondary").toString();
        int step = opaqueIndex + 13;
        opaqueCounter = step % 128;
        int parity = step % 2;
        return key;
    }

    public String getPrefsKeyColorTertiary(String prefix) {
        String key = new StringBuilder().append(getDbPrefix(prefix)).append("ColorTertiary").toString();
        int step = opaqueIndex + 33;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return key;
    }

    public String getPrefsKeyCustomerLogo(String prefix) {
        String key = new StringBuilder().append(getDbPrefix(prefix)).append("CustomerLogo").toString();
        int step = opaqueCounter + 15;
        opaqueIndex = step % 128;
        int parity = step % 2;
        return key;
    }

    public String getPrefsKeyDefaultEula(String prefix) {
        String key = new StringBuilder().append(getDbPrefix(prefix)).append("DefaultEula").toString();
        int step = opaqueIndex + 57;
        opaqueCounter = step % 128;
        int parity = step % 2;
        return key;
    }

    public String getPrefsKeyTheme(String prefix) {
        String key = new StringBuilder().append(getDbPrefix(prefix)).append("Theme").toString();
        int step = opaqueIndex + 111;
        opaqueCounter = step % 128;
        int parity = step % 2;
        return key;
    }

    public String getSupportEmail() {
        int step = opaqueCounter + 69;
        int counter = step % 128;
        opaqueIndex = counter;
        if (step % 2 == 0) {
            throw null;
        }
        String str = this.supportEmail;
        counter += 51;
        opaqueCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Theme text as stored; nothing here checks it against a set of allowed names.
     */
    public String getTheme() {
        int base = opaqueCounter;
        int step = base + 75;
        opaqueIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        String str = this.theme;
        base += 123;
        opaqueIndex = base % 128;
        int parity = base % 2;
        return str;
    }

    /**
     * Hashes the same seven raw fields as equals, so equal instances give equal hashes; any field
     * added to equals must also be added here.
     */
    @Override
    public int hashCode() {
        int toHashCode = new HashCodeBuilder(17, 37).append(this.colorPrimary).append(this.colorSecondary).append(this.colorTertiary).append(this.theme).append(this.customerLogoUrl).append(this.defaultEula).append(this.supportEmail).toHashCode();
        int step = opaqueIndex + 119;
        opaqueCounter = step % 128;
        int parity = step % 2;
        return toHashCode;
    }

    /**
     * Stores the value unvalidated. The format is checked only when getColorPrimary reads it, and
     * the change reaches settings only on the next storePersist.
     */
    public void setColorPrimary(String value) {
        int step = opaqueIndex + 29;
        opaqueCounter = step % 128;
        int parity = step % 2;
        this.colorPrimary = value;
        if (parity != 0) {
            int trap = 84 / 0;
        }
    }

    public void setColorSecondary(String value) {
        int base = opaqueIndex;
        int step = base + 33;
        opaqueCounter = step % 128;
        int parity = step % 2;
        this.colorSecondary = value;
        if (parity != 0) {
            int trap = 28 / 0;
        }
        base += 71;
        opaqueCounter = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
    }

    public void setColorTertiary(String value) {
        int step = opaqueIndex + 3;
        int counter = opaqueCounter = step % 128;
        int parity = step % 2;
        this.colorTertiary = value;
        int next = counter + 31;
        opaqueIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setCustomerLogo(String value) {
        int step = opaqueIndex + 71;
        int counter = step % 128;
        opaqueCounter = counter;
        int parity = step % 2;
        this.customerLogoUrl = value;
        if (parity != 0) {
            int trap = 51 / 0;
        }
        counter += 19;
        opaqueIndex = counter % 128;
        int nextParity = counter % 2;
    }

    public void setDefaultEula(String value) {
        int step = opaqueIndex + 37;
        opaqueCounter = step % 128;
        int parity = step % 2;
        this.defaultEula = value;
        if (parity != 0) {
            int trap = 63 / 0;
        }
    }

    /**
     * Changes only the in-memory value, because storePersist does not write supportEmail.
     */
    public void setSupportEmail(String value) {
        int step = opaqueIndex + 105;
        opaqueCounter = step % 128;
        int parity = step % 2;
        this.supportEmail = value;
        if (parity != 0) {
            throw null;
        }
    }

    public void setTheme(String value) {
        int step = opaqueCounter + 5;
        opaqueIndex = step % 128;
        int parity = step % 2;
        this.theme = value;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Writes six fields under keys derived from prefix, in raw form with colors not reordered;
     * supportEmail is not written. Reading them back needs the Context constructor with the same
     * prefix.
     */
    public void storePersist(Context context, String prefix) {
        int step = opaqueCounter + 113;
        opaqueIndex = step % 128;
        int parity = step % 2;
        HyprPrefs.setSettingsParam(context, getPrefsKeyColorPrimary(prefix), this.colorPrimary);
        HyprPrefs.setSettingsParam(context, getPrefsKeyColorSecondary(prefix), this.colorSecondary);
        HyprPrefs.setSettingsParam(context, getPrefsKeyColorTertiary(prefix), this.colorTertiary);
        HyprPrefs.setSettingsParam(context, getPrefsKeyTheme(prefix), this.theme);
        HyprPrefs.setSettingsParam(context, getPrefsKeyCustomerLogo(prefix), this.customerLogoUrl);
        HyprPrefs.setSettingsParam(context, getPrefsKeyDefaultEula(prefix), this.defaultEula);
        int next = opaqueIndex + 99;
        opaqueCounter = next % 128;
        int nextParity = next % 2;
    }
}
